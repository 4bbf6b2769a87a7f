/*
 * A full-screen dialog fragment that lists the saved bookmarks from the app database and shows an
 * empty-state group when there are none. The view binding exists only between onCreateView and
 * onDestroyView. During that window it is used by the theme code, the database observer and
 * outside classes such as the menu click action. The popup menu in controller is never assigned
 * here. Back closes that menu while it is expanded; otherwise Back dismisses the dialog.
 */
package app.bookmark

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.Observer
import app.bookmark2.BookmarkAdapter
import base.BaseDialogFragment
import com.alsano.secure.fast.browser.app.MyApp
import databinding.BookmarkDialogBinding
import dialog.CallbackClickListener
import dialog.DialogClickListener
import browser.popup.PopupMenu
import theme.AppTheme
import com.alsano.secure.fast.browser.R

class BookmarkListDialog(private val webView: WebView? = null) : BaseDialogFragment() {
    /**
     * Outside callers also read this through the not-null assertion, so any access before
     * onCreateView or after onDestroyView throws.
     */
    var binding: BookmarkDialogBinding? = null
    /**
     * Only read and closed here; its expanded state decides what the Back key does.
     */
    var controller: PopupMenu? = null

    /**
     * Every binding access asserts non-null, so this must run while the view exists; without a
     * context it returns early and leaves the views unchanged.
     */
    override fun applyTheme(myAppTheme: AppTheme) {
        val context = context ?: return
        binding!!.rootLayout.setBackgroundColor(myAppTheme.backgroundColor(context))
        binding!!.menuButton.setColorFilter(myAppTheme.iconColor(context))
        binding!!.backButton.setColorFilter(myAppTheme.iconColor(context))
        binding!!.titleText.setTextColor(myAppTheme.textColor(context))
        binding!!.emptyText.setTextColor(myAppTheme.textColor(context))
        binding!!.emptyIcon.setColorFilter(myAppTheme.textColor(context))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // An anonymous Dialog subclass with the fragment's theme is built so that onBackPressed
        // can be overridden.
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                // Back closes the popup menu while it is open; otherwise it dismisses the dialog.
                if (controller != null && controller!!.isExpanded) {
                    controller?.close()
                } else {
                    this.dismiss()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = BookmarkDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // The window is resized in onStart after super.onStart(), when the dialog window exists;
        // MATCH_PARENT in both directions makes the dialog fill the screen.
        val window = requireDialog().window
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireDialog().window?.setWindowAnimations(R.style.DialogAnimation)
        binding!!.backButton.setOnClickListener(CallbackClickListener(this, 2))
        binding!!.menuButton.setOnClickListener(DialogClickListener(this, 1))

        val activity = requireActivity()
        // Each non-empty emission installs a fresh BookmarkAdapter rather than updating the old
        // one. An empty list only swaps visibility and leaves whatever adapter was set before in
        // place.
        MyApp.getDatabase(activity).bookmarks().getAll().observe(this, Observer { list ->
            if (list.isNotEmpty()) {
                binding!!.emptyGroup.visibility = View.GONE
                binding!!.recyclerView.visibility = View.VISIBLE
                binding!!.recyclerView.adapter = BookmarkAdapter(this@BookmarkListDialog, list, webView)
            } else {
                binding!!.emptyGroup.visibility = View.VISIBLE
                binding!!.recyclerView.visibility = View.GONE
            }
        })
    }

    companion object {
        const val defaultMode = 0
    }
}
