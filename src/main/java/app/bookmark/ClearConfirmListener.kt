package app.bookmark

import android.content.DialogInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * OK of the "clear bookmarks" confirmation: deletes every bookmark off the main thread.
 */
class ClearConfirmListener(private val kind: Int, private val dialog: BookmarkListDialog) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        // The IO dispatcher keeps the database delete off the main thread.
        CoroutineScope(Dispatchers.IO).launch { ClearBookmarksAction() }
    }
}
