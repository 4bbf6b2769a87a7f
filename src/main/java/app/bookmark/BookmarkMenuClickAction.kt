/*
 * Handles a picked item in the bookmark dialog's popup menu, keyed by the item's drawable resource
 * id. The add item opens a BookmarkEditDialog. The delete-sweep item shows a toast or a
 * clear-confirmation dialog, depending on the list's adapter. After any item, including ids
 * matched by neither branch, the dialog's popup menu is closed.
 */
package app.bookmark

import alert.ConfirmDialogBuilder
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.dialog3.BookmarkEditDialog
import browser.popup.PopupMenuItem
import com.alsano.secure.fast.browser.R

class BookmarkMenuClickAction(
    private val activity: FragmentActivity, private val dialog: BookmarkListDialog
) : (PopupMenuItem) -> Unit {
    override fun invoke(item: PopupMenuItem) {
        when (item.id) {
            R.drawable.ic_baseline_add_box_24 -> {
                val newDialog = BookmarkEditDialog("", "", false, 0)
                newDialog.show(activity.supportFragmentManager, "bookmarkCreation")
            }

            R.drawable.ic_baseline_delete_sweep_24 -> {
                // With an adapter holding zero items, or with no adapter at all because no
                // non-empty list has arrived, only the toast shows. Confirmation is asked only
                // when an adapter exists with items.
                if (dialog.binding!!.recyclerView.adapter != null && dialog.binding!!.recyclerView.adapter!!.itemCount == 0) {
                    Toast.makeText(
                        activity.applicationContext, R.string.no_bookmarks_clear, Toast.LENGTH_SHORT
                    ).show()
                } else if (dialog.binding!!.recyclerView.adapter != null) {
                    val builder = ConfirmDialogBuilder(0, activity)
                    builder.setTitle(R.string.clear_bookmarks)
                    builder.setMessage(R.string.clear_bookmarks_message)
                    builder.setPositiveListener(ClearConfirmListener(0, dialog))
                    builder.setNegativeListener(null)
                    builder.show()
                } else {
                    Toast.makeText(
                        activity.applicationContext, R.string.no_bookmarks_clear, Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        // Runs for every item, so the menu closes even after opening another dialog.
        if (dialog.controller != null) {
            dialog.controller?.close()
        }
    }
}
