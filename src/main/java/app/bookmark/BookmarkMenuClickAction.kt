package app.bookmark

import alert.ConfirmDialogBuilder
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.dialog3.BookmarkEditDialog
import browser.popup.PopupMenuItem

class BookmarkMenuClickAction(
    private val activity: FragmentActivity, private val dialog: BookmarkListDialog
) : (PopupMenuItem) -> Unit {
    override fun invoke(item: PopupMenuItem) {
        when (item.id) {
            2131231208 -> {
                // Opens an empty edit dialog for creating a new bookmark.
                val newDialog = BookmarkEditDialog("", "", false, 0)
                newDialog.show(activity.supportFragmentManager, "bookmarkCreation")
            }

            2131231224 -> {
                // Shows the same toast whether the adapter is empty or missing; only an adapter
                // with items leads to the confirmation dialog.
                if (dialog.binding!!.recyclerView.adapter != null && dialog.binding!!.recyclerView.adapter!!.itemCount == 0) {
                    Toast.makeText(
                        activity.applicationContext, 2132018066, Toast.LENGTH_SHORT
                    ).show()
                } else if (dialog.binding!!.recyclerView.adapter != null) {
                    val builder = ConfirmDialogBuilder(0, activity)
                    builder.setTitle(2132017374)
                    builder.setMessage(2132017375)
                    builder.setPositiveListener(ClearConfirmListener(0, dialog))
                    // Null negative listener: cancelling does nothing beyond closing the
                    // confirmation.
                    builder.setNegativeListener(null)
                    builder.show()
                } else {
                    Toast.makeText(
                        activity.applicationContext, 2132018066, Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        // The popup closes after every item, including ids that match no branch.
        if (dialog.controller != null) {
            dialog.controller?.close()
        }
    }
}
