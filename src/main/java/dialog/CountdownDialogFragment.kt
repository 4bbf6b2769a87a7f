/*
 * Shows a full-screen, frameless countdown dialog whose confirm button counts down the remaining
 * seconds and which dismisses itself after about four seconds. onCreateView inflates and binds the
 * layout, and onViewCreated starts the one-second timer and wires the two buttons. onDestroyView
 * cancels the timer and clears the binding, so the binding is only valid between those two
 * callbacks. When the timer finishes, it runs onDismissAction and then dismisses the dialog.
 */
package dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import app.R
import app.databinding.CountdownDialogBinding
import logging.log
import utils.ThemeHelper
import androidx.viewbinding.ViewBindings

class CountdownDialogFragment : DialogFragment() {

    /**
     * Set only when every required child view is found; it is null outside the view lifecycle, so
     * requireBinding fails there.
     */
    private var binding: CountdownDialogBinding? = null

    var onCancelCallback: () -> Unit = SuggestNoOpCallback

    var onDismissAction: () -> Unit = SuggestNoOpAction

    override fun getTheme(): Int = R.style.G14DialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = requireContext()
        setStyle(STYLE_NO_FRAME, ThemeHelper.themeFor(context))
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.countdown_dialog, container, false)
        // id tracks the view checked most recently, so the exception below names the first one
        // missing.
        var id = R.id.button
        val button = ViewBindings.findChildViewById(view, R.id.button) as AppCompatButton?
        if (button != null) {
            id = R.id.button2
            val button2 = ViewBindings.findChildViewById(view, R.id.button2) as AppCompatButton?
            if (button2 != null) {
                val constraintLayout = view as ConstraintLayout
                id = R.id.text
                if (ViewBindings.findChildViewById(view, R.id.text) as AppCompatTextView? != null) {
                    binding = CountdownDialogBinding(constraintLayout,  button, button2 )
                    val dialog = dialog
                    if (dialog != null) {
                        val window = dialog.window
                        if (window != null) {
                            // A transparent window background leaves the layout to draw the whole
                            // dialog.
                            window.setBackgroundDrawable(ColorDrawable(0))
                        }
                    }
                    return binding!!.root
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(
                    id
                )
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here stops ticks from touching a binding that the next line sets to null.
        countDownTimer.cancel()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        val dialog = requireDialog()
        val window = dialog.window
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    // Shows the remaining seconds on the confirm button and dismisses the dialog when done
    private val countDownTimer: CountDownTimer = object : CountDownTimer(4000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            log(
                "countdown tick = " + millisUntilFinished
            )
            // Integer division floors the value: a tick with 2999 ms left shows 2, and a tick
            // under 1000 ms shows 0 and drops the suffix.
            val seconds = millisUntilFinished / 1000
            val state = R.string.state_default
            log(
                "suggest dialog added = " + isAdded() + ", resumed = " + isResumed().toString() + ", visible = " + isVisible()
            )
            // Once the fragment is detached, the timer cancels itself instead of asking for a
            // context or binding.
            if (isAdded) {
                val binding = requireBinding()
                val stateText = requireContext().getString(state)
                val confirmText: TextView = binding.confirmButton
                if (seconds > 0) {
                    confirmText.text = "$stateText ($seconds)"
                } else {
                    confirmText.text = stateText
                }
            } else {
                countDownTimer.cancel()
            }
        }

        // Fires about 4000 ms after start; onDismissAction runs before dismiss() is called.
        override fun onFinish() {
            onDismissAction()
            this@CountdownDialogFragment.dismiss()
        }
    }

    /**
     * Throws NullPointerException if called before onCreateView binds the views or after
     * onDestroyView clears them.
     */
    private fun requireBinding(): CountdownDialogBinding {
        val binding = binding
        return binding!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The timer starts after onCreateView has set the binding, so requireBinding in the first
        // tick does not fail.
        countDownTimer.start()

        binding!!.confirmButton.setOnClickListener(ActivityClickListener( 0, this))

        binding!!.cancelButton.setOnClickListener(MultiClickListener(0, this))

    }

    companion object {
        const val DEFAULT_COUNT = 0
        object SuggestNoOpCallback : () -> Unit {
            override fun invoke() {}
        }
        object SuggestNoOpAction : () -> Unit {
            override fun invoke() {}
        }
    }
}
