/*
 * Shows a full-screen, frameless dialog with description and URL fields prefilled from its
 * construction values, plus a bookmark button and a back button. As in BookmarkEditDialog, the
 * values sit in the arguments bundle and every property reads them back, so a rebuilt dialog keeps
 * them. The binding lives from onCreateView to onDestroyView, and applyTheme and onViewCreated
 * depend on it existing.
 */
package app.dialog3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import base.BaseDialogFragment
import com.facebook.internal.g1_2
import app.databinding.ShareDialogBinding
import dialog.MultiClickListener
import theme.AppTheme
import com.alsano.secure.fast.browser.R

class ShareDialog(
    url: String = "",
    description : String = "",
    enabled : Boolean = false,
    iconResId : Int? = 0
) : BaseDialogFragment() {

    init {
        // Kept in the arguments, which the fragment manager hands back to the dialog it rebuilds.
        arguments = bundleOf("url" to url, "description" to description, "enabled" to enabled, "iconResId" to iconResId)
    }

    val url: String get() = requireArguments().getString("url")!!
    val description : String get() = requireArguments().getString("description")!!
    val enabled : Boolean get() = requireArguments().getBoolean("enabled")
    /**
     * The untyped get keeps a stored null as null instead of the 0 getInt would return;
     * ShareDialogRegister passes this value into the shortcut it builds.
     */
    @Suppress("DEPRECATION")
    val iconResId : Int? get() = requireArguments().get("iconResId") as Int?

    @JvmField
    var binding : ShareDialogBinding? = null

    /** An edit of the shortcut [iconResId] (its id) when true, else a new shortcut. */
    val editMode get() = enabled

    companion object {
        const val DEFAULT_MODE = 0
    }

    override fun applyTheme(myAppTheme : AppTheme) {
        // Skipped while detached; otherwise the background, the two button tints and the title
        // colour come from the theme.
        context?.let { safeContext ->
            binding!!.rootLayout.setBackgroundColor(myAppTheme.getBackgroundColor(safeContext))
            binding!!.bookmarkButton.setColorFilter(myAppTheme.getForegroundColor(safeContext))
            binding!!.backButton.setColorFilter(myAppTheme.getForegroundColor(safeContext))
            binding!!.titleText.setTextColor(myAppTheme.getForegroundColor(safeContext))
        }
    }

    override fun onCreateView(
        inflater : LayoutInflater,
        container : ViewGroup?,
        savedInstanceState : Bundle?
    ): View {
        binding = ShareDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Sized in onStart, once the dialog and its window exist, to fill the screen in both
        // directions.
        val dialogWindow = requireDialog().window
        dialogWindow?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        val dialogWindow = requireDialog().window
        dialogWindow?.setWindowAnimations(R.style.DialogAnimation)
        // editText may be null, in which case that field is left empty instead of failing.
        binding!!.descriptionLayout.editText?.setText(description)
        binding!!.urlLayout.editText?.setText(url)
        val listener2 = MultiClickListener(3, this)
        binding!!.bookmarkButton.setOnClickListener(listener2)
        val listener1 = g1_2(5, this)
        binding!!.backButton.setOnClickListener(listener1)
    }

}
