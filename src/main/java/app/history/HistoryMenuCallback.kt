/*
 * Acts on a menu choice for one history entry, given the chosen item id: 103 shares the entry's
 * URL, 104 copies it to the clipboard and 101 deletes the entry; any other id does nothing.
 */
package app.history

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.historydata.HistoryEntry
import com.alsano.secure.fast.browser.R

class HistoryMenuCallback(private val adapter: HistoryAdapter2,
                          private val entry: HistoryEntry
) : (Int) -> Unit {
    override fun invoke(itemId: Int) {
        when (itemId) {
            103 -> {
                val context = adapter.fragment.requireContext()
                val url = entry.url
                val intent = Intent()
                intent.action = "android.intent.action.SEND"
                intent.putExtra("android.intent.extra.TEXT", url)
                intent.type = "text/plain"
                // createChooser lets the user pick the receiving app, with the share string as the
                // chooser title.
                context.startActivity(Intent.createChooser(intent, context.getString(R.string.share)))
            }
            104 -> {
                val context = adapter.fragment.requireContext()
                val url = entry.url
                // The clip is labelled with the url string resource and carries the entry's URL as
                // plain text.
                val systemService = context.getSystemService("clipboard")
                (systemService as ClipboardManager).setPrimaryClip(
                    ClipData.newPlainText(
                        context.getString(
                            R.string.url
                        ), url
                    )
                )
            }
            101 -> {
                val deleteAction = DeleteHistoryAction(entry)
                // The DAO delete runs on the IO dispatcher so the database work stays off the main
                // thread.
                CoroutineScope(Dispatchers.Main).launch {
                    withContext(Dispatchers.IO) { deleteAction() }
                }
            }
        }
    }
}
