/*
 * Shows an options dialog with two buttons on a card over a transparent window, and lets the host
 * run code on cancel or dismiss through two replaceable lambdas. onCreateView binds the views, and
 * onViewCreated wires button2 to CallbackClickListener, button to DialogClickListener action 0 and
 * the root to ModeClickListener. onDestroyView drops the binding, and applyTheme recolours the
 * cards and texts from an AppTheme.
 */
package dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import app.R
import base.BaseDialogFragment
import app.databinding.OptionsDialogBinding
import com.google.android.material.card.MaterialCardView
import listeners.ModeClickListener
import theme.AppTheme
import androidx.viewbinding.ViewBindings

class OptionsDialogFragment : BaseDialogFragment() {
    /**
     * Public and nullable: set in onCreateView and cleared in onDestroyView, so listeners and
     * applyTheme may only use it in between.
     */
    var binding: OptionsDialogBinding?  = null
    var onCancelAction: () -> Unit = NoOpCancelAction
    /**
     * DialogClickListener action 0 calls this right after dismissing the dialog.
     */
    var onDismissCallback: () -> Unit = NoOpDismissAction

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val onCreateView = inflater.inflate(R.layout.options_dialog, container, false)
        // i records the view being checked, so the thrown message names the first missing child.
        var i = R.id.button
        val button = ViewBindings.findChildViewById(onCreateView, R.id.button) as AppCompatButton?
        if (button != null) {
            i = R.id.button2
            val button2 = ViewBindings.findChildViewById(onCreateView, R.id.button2) as AppCompatButton?
            if (button2 != null) {
                i = R.id.card
                val card = ViewBindings.findChildViewById(onCreateView, R.id.card) as MaterialCardView?
                if (card != null) {
                    val frameLayout = onCreateView as FrameLayout
                    i = R.id.card_title
                    val cardTitle = ViewBindings.findChildViewById(onCreateView, R.id.card_title) as MaterialCardView?
                    if (cardTitle != null) {
                        i = R.id.text
                        val text = ViewBindings.findChildViewById(onCreateView, R.id.text) as AppCompatTextView?
                        if (text != null) {
                            // The binding is built only after all five child views are found.
                            this.binding = OptionsDialogBinding(frameLayout, button, button2, card, frameLayout, cardTitle, text)
                            val dialog = dialog
                            if (dialog != null) {
                                val window = dialog.window
                                if (window != null) {
                                    window.setBackgroundDrawable(ColorDrawable(0))
                                }
                            }
                            return this.binding!!.root
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(onCreateView.resources.getResourceName(i)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        binding!!.button2.setOnClickListener(CallbackClickListener(this, 0))
        val binding2 = binding
        // Action 0 of DialogClickListener dismisses this dialog and then calls onDismissCallback.
        binding2!!.button.setOnClickListener(DialogClickListener(this, 0))
        val binding3 = binding
        // Clicks on the root view go to ModeClickListener with code 1.
        binding3!!.root.setOnClickListener(ModeClickListener(1, this))
    }

    override fun applyTheme(myAppTheme: AppTheme) {
        // Skips theming when the fragment is not attached to a context; otherwise the binding must
        // be set.
        context?.let {
            // Both cards get the same card colour; the text uses textColor and the button uses
            // subTextColor.
            binding!!.card.setCardBackgroundColor(myAppTheme.cardColor(it))
            binding!!.cardTitle.setCardBackgroundColor(myAppTheme.cardColor(it))
            binding!!.text.setTextColor(myAppTheme.textColor(it))
            binding!!.button.setTextColor(myAppTheme.subTextColor(it))
        }
    }

    companion object {
        object NoOpCancelAction : () -> Unit {
            override fun invoke() {}
        }
        object NoOpDismissAction : () -> Unit {
            override fun invoke() {}
        }
    }
}
