/*
 * Shows a frameless, full-screen update prompt with two buttons, an image and a version message.
 * onCreateView finds the four child views, stores the binding, or throws naming the first missing
 * view. onViewCreated then wires the clicks and fills the message, and onDestroyView drops the
 * binding. The first button runs onConfirm, while the second button and the image both run
 * onCancel; each dismisses the dialog afterwards. Callers set these callbacks before showing; both
 * default to doing nothing.
 */
package dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import app.data.AppPreferences
import app.databinding.DialogUpdateBinding
import utils.ThemeHelper
import com.alsano.secure.fast.browser.R
import androidx.viewbinding.ViewBindings

class UpdateDialogFragment : DialogFragment() {

    /**
     * Non-null only from onCreateView until onDestroyView; onViewCreated relies on this with !!.
     */
    var binding: DialogUpdateBinding? = null

    var onConfirm: () -> Unit = {}
    var onCancel: () -> Unit = {}

    override fun getTheme(): Int = R.style.G14DialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME removes the dialog frame, and the theme is chosen by ThemeHelper for the
        // current context.
        setStyle(STYLE_NO_FRAME, ThemeHelper.themeFor(requireContext()))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_update, container, false)
        var missingId = R.id.btn_second
        val secondButton = ViewBindings.findChildViewById(view, R.id.btn_second) as AppCompatButton?
        if (secondButton != null) {
            missingId = R.id.btn_first
            val firstButton = ViewBindings.findChildViewById(view, R.id.btn_first) as AppCompatButton?
            if (firstButton != null) {
                missingId = R.id.iv_update
                val imageView = ViewBindings.findChildViewById(view, R.id.iv_update) as AppCompatImageView?
                if (imageView != null) {
                    val root = view as ConstraintLayout
                    missingId = R.id.tv_version
                    val versionText = ViewBindings.findChildViewById(view, R.id.tv_version) as AppCompatTextView?
                    if (versionText != null) {
                        val binding = DialogUpdateBinding(root, secondButton, firstButton, imageView, versionText)
                        this.binding = binding
                        // A transparent window background leaves only the layout's own drawing
                        // visible.
                        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        return binding.root
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // The layout is set in onStart, after the dialog's window exists, so the prompt fills the
        // screen in both directions.
        requireDialog().window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.run {
            firstButton.setOnClickListener {
                onConfirm()
                dismiss()
            }
            secondButton.setOnClickListener {
                onCancel()
                dismiss()
            }
            imageView.setOnClickListener {
                onCancel()
                dismiss()
            }
            // Builds a version label from the digits of the stored version code
            val versionName = try {
                // The version code comes from preferences, with -1 as the default when the key is
                // absent.
                val raw = AppPreferences.getInt("key_min_version", -1)
                // Only the last four decimal digits are used, one per part. For example, 12034
                // gives major 2, minor 0, patch 3 and build 4.
                val major = (raw / 1000) % 10
                val minor = (raw / 100) % 10
                val patch = (raw / 10) % 10
                val build = raw % 10
                when {
                    major > 0 -> "v$major.$minor.$patch.$build"
                    minor > 0 -> "v$minor.$patch.$build"
                    patch > 0 -> "v$patch.$build"
                    else -> "v$build"
                }
            } catch (e: Exception) {
                // Any exception while reading or formatting falls back to the label v1.0.0.
                e.printStackTrace()
                "v1.0.0"
            }

            // The label is the single format argument of update_msg.
            versionText.text = getString(R.string.update_msg, versionName)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
