/*
 * Carries out one long-press menu choice for a single bookmark, reaching the fragment through the
 * adapter for its view, context and activity. Every branch that acts calls a require method on
 * that fragment, so the fragment must still be attached when the action is invoked. For a delete,
 * the styled undo snackbar is shown first. The database delete then runs on the IO dispatcher,
 * from a coroutine launched on the main dispatcher.
 */
package app.bookmark2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.dialog3.BookmarkEditDialog
import app.bookmarks.BookmarkItem
import app.util.themeColor
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.alsano.secure.fast.browser.R
import dialog.DispatchClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs a long-press menu choice: 101 delete with an undo snackbar, 102 edit, 103 share, 104 copy link. Any
 * other code does nothing.
 */
class BookmarkMenuAction(private val adapter: BookmarkAdapter, private val bookmark: BookmarkItem) : (Int) -> Unit {

    override fun invoke(action: Int) {

        when (action) {
            101 -> {
                val deleteAction = DeleteBookmarkAction(bookmark)
                val bookmarkUrl = bookmark.url

                // The snackbar message is the bookmark URL, and its undo action is handled by
                // DispatchClickListener with code 2.
                val snackbar = Snackbar
                        .make(adapter.fragment.requireView(), bookmarkUrl.orEmpty(), Snackbar.LENGTH_LONG)

                // The snackbar is tinted and its text recoloured by reaching into its view tree.
                // The first child of the snackbar view is cast to SnackbarContentLayout, which
                // depends on how Material lays out its snackbar.
                val snackbarColor = ContextCompat.getColor(adapter.fragment.requireContext(), R.color.snackbarColor)
                val background = ColorStateList.valueOf(snackbarColor)
                val layout = snackbar.view as ViewGroup
                layout.backgroundTintList = background

                snackbar.setAction(R.string.undo, DispatchClickListener(2, bookmark))

                val textColor = ContextCompat.getColor(adapter.fragment.requireContext(), R.color.contentTextColor)
                val contentLayout = layout.getChildAt(0) as SnackbarContentLayout
                contentLayout.messageView.setTextColor(textColor)

                // The undo action text takes the theme colour, while the message keeps
                // contentTextColor.
                val themeColor = adapter.fragment.requireContext().themeColor()
                (layout.getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(themeColor)

                snackbar.show()

                // The scope is not tied to the fragment, so the delete still runs after the dialog
                // closes.
                CoroutineScope(Dispatchers.Main).launch {
                    withContext(Dispatchers.IO) { deleteAction() }
                }
            }
            102 -> {
                val longClickedItem = bookmark

                // A null URL or title reaches the edit dialog as an empty string. The bookmark id
                // is passed through unchanged.
                val dialog = BookmarkEditDialog(longClickedItem.url.orEmpty(), longClickedItem.title.orEmpty(), true, longClickedItem.id)

                if (!dialog.isAdded) {
                    // This is the activity's fragment manager, not the list dialog's child
                    // manager, so the edit dialog does not depend on the list dialog staying open.
                    val childFragmentManager = adapter.fragment.requireActivity().supportFragmentManager

                    dialog.show(childFragmentManager, "bookmark_edition")
                }
            }
            103 -> {
                val bookmarkUrl = bookmark.url

                val adapterFragment = adapter.fragment
                val context = adapterFragment.requireContext()
                // Shares the URL as plain text through the system chooser, titled with
                // dialog_title_share.
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.putExtra(Intent.EXTRA_TEXT, bookmarkUrl)
                shareIntent.type = "text/plain"
                context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.dialog_title_share)))
            }
            104 -> {
                val context = adapter.fragment.requireContext()
                val bookmarkUrl = bookmark.url

                val clipboardService = Context.CLIPBOARD_SERVICE
                val service = context.getSystemService(clipboardService) as ClipboardManager

                val label = context.getString(R.string.menu_copy_link)

                // The clip replaces whatever is on the primary clipboard, and its label is the
                // menu_copy_link string.
                val newPlainTextClip = ClipData.newPlainText(label, bookmarkUrl)
                service.setPrimaryClip(newPlainTextClip)
            }

        }

    }

}
