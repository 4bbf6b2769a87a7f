/*
 * Shows a full-screen, frameless dialog whose description and URL fields are filled from the
 * values it was built with. Those values live only in the fragment's arguments bundle, and each
 * property reads them back on every access, so a dialog rebuilt by the fragment manager still has
 * them. The view binding exists from onCreateView until onDestroyView, and applyTheme and
 * onViewCreated dereference it, so they must run only in that window. The done button gets a
 * FragmentClickListener holding this dialog; the close button just dismisses it.
 */
package app.dialog3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import base.BaseDialogFragment
import config.dialogTheme
import app.databinding.LinkDialogBinding
import dialog.FragmentClickListener
import theme.AppTheme
import com.alsano.secure.fast.browser.R

class BookmarkEditDialog(
    url : String = "",
    description : String = "",
    enabled : Boolean = false,
    iconResId : Int? = 0
) : BaseDialogFragment() {

    init {
        // Kept in the arguments, which the fragment manager hands back to the dialog it rebuilds.
        arguments = bundleOf("url" to url, "description" to description, "enabled" to enabled, "iconResId" to iconResId)
    }

    val url : String get() = requireArguments().getString("url")!!
    val description : String get() = requireArguments().getString("description")!!
    val enabled : Boolean get() = requireArguments().getBoolean("enabled")
    /**
     * Read with the untyped Bundle.get because a null icon id is stored as a null entry, which
     * getInt would turn into 0.
     */
    @Suppress("DEPRECATION")
    val iconResId : Int? get() = requireArguments().get("iconResId") as Int?

    var binding: LinkDialogBinding? = null

    constructor(
        url : String,
        description : String
    ) : this(
        url,
        description,
        false,
        0
    )

    override fun applyTheme(
        myAppTheme : AppTheme
    ) {
        // A null context means the fragment is detached, so theming is skipped.
        context?.let { safeContext ->
            binding!!.rootLayout.setBackgroundColor(myAppTheme.getBackgroundColor(safeContext))
        }
    }

    override fun onCreate(
        savedInstanceState : Bundle?
    ) {
        super.onCreate(savedInstanceState)
        val context = requireContext()
        // The style must be set here, before the dialog is created, or it has no effect.
        setStyle(DialogFragment.STYLE_NO_FRAME, context.dialogTheme())
    }

    override fun onCreateView(
        inflater : LayoutInflater,
        container : ViewGroup?,
        savedInstanceState : Bundle?
    ): View {
        binding = LinkDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is shown, so the full-screen size is applied here
        // rather than in onCreate.
        val dialogWindow = requireDialog().window
        dialogWindow?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(
        view : View,
        savedInstanceState : Bundle?
    ) {

        val dialogWindow = requireDialog().window
        dialogWindow?.setWindowAnimations(R.style.DialogAnimation)

        binding!!.descriptionLayout.editText?.setText(description)
        binding!!.urlLayout.editText?.setText(url)

        val listener2 = FragmentClickListener(this, 1)

        binding!!.doneButton.setOnClickListener(listener2)

        val listener1 = View.OnClickListener { dismiss() }

        binding!!.closeButton.setOnClickListener(listener1)

    }

}
