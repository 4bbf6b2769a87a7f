/*
 * A dialog fragment that lends its inflated find bar to a BrowserView. onViewCreated hands the
 * bar's views to the web view and wires them to its find calls. onStart pins the window to the
 * top, full width and undimmed, and onDismiss clears the matches and resets the web view's finding
 * flag.
 */
package app.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import com.alsano.secure.fast.browser.R
import com.alsano.secure.fast.browser.browser.custom.view.BrowserView

/**
 * The page's own search bar: finds the typed text in the browser view, steps through the matches
 * and shows "current/total"; closing it clears the matches.
 */
class CustomDialog(private val webView: BrowserView? = null) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.find_bar, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no web view there is nothing to search, so the dialog closes itself before any view
        // is touched.
        val web = webView ?: return dismiss()
        web.rootLayout = view as ViewGroup
        web.findBar = view
        web.findInput = view.findViewById(R.id.find_input)
        web.findCountView = view.findViewById(R.id.find_count)
        web.findPrevButton = view.findViewById(R.id.find_prev)
        web.findNextButton = view.findViewById(R.id.find_next)
        web.findCloseButton = view.findViewById(R.id.find_close)
        web.finding = true
        // Each edit starts a fresh search for the field's whole current text, not just the typed
        // change.
        web.findInput.doAfterTextChanged { web.findAllAsync(it.toString()) }
        // The previous and next buttons step through the matches, calling findNext with false and
        // true.
        web.findPrevButton.setOnClickListener { web.findNext(false) }
        web.findNextButton.setOnClickListener { web.findNext(true) }
        web.findCloseButton.setOnClickListener { dismiss() }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(Gravity.TOP)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Clearing the dim flag keeps the page behind the bar fully visible while searching.
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // onDismiss runs however the dialog closes, including the close button, so the highlight
        // and the flag are reset in this one place.
        webView?.clearMatches()
        webView?.finding = false
    }
}
