/*
 * Carries out one of four actions on a single shortcut, picked by an integer id. 101 shows a
 * snackbar with the URL and an undo action, then runs AddShortcutAction on the IO dispatcher. 102
 * opens a ShareDialog, 103 sends the URL through a share chooser and 104 copies it to the
 * clipboard. Other ids do nothing. The adapter's context must be a MainActivity for 101 and an
 * AppCompatActivity for 102, otherwise the casts throw.
 */
package app.ui.shortcuts

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import androidx.appcompat.app.AppCompatActivity
import app.dialog3.ShareDialog
import app.listeners.MultiActionClickListener
import shortcut.Shortcut as EventListener
import app.util.themeColor
import com.alsano.secure.fast.browser.R
import com.google.android.material.snackbar.Snackbar
import com.alsano.secure.fast.browser.browser.activity.MainActivity
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("DEPRECATION")
class ShortcutMenuAction(val adapter: ShortcutListAdapter, val item: EventListener): (Int) -> Unit {
    override fun invoke(actionId: Int) {
        when(actionId) {
            101 -> {
                (adapter.context as MainActivity).binding.run {
                    Snackbar.make(root, item.url, Snackbar.LENGTH_LONG).run {
                        val cs = ColorStateList.valueOf(ContextCompat.getColor(adapter.context, R.color.snackbarColor))
                        setBackgroundTintList(cs)
                        // Undo passes the same shortcut to MultiActionClickListener with code 3.
                        setAction(R.string.undo, MultiActionClickListener(3, item))
                        val color = adapter.context.themeColor()
                        setActionTextColor(color)
                        // Anchoring to the activity's anchorView places the snackbar relative to
                        // that view rather than at the bottom edge.
                        setAnchorView((adapter.context as MainActivity).binding.anchorView)
                        val color2 = ContextCompat.getColor(adapter.context, R.color.contentTextColor)
                        setTextColor(color2)
                        show()
                    }
                }
                // The snackbar is shown before the DAO call starts. The call itself runs on the IO
                // dispatcher inside a newly created scope, which nothing cancels.
                val addAction = AddShortcutAction(item)
                // Runs the database action off the main thread
                CoroutineScope(Dispatchers.Main).launch {
                    withContext(Dispatchers.IO) { addAction() }
                }
            }
            102 -> {
                // ShareDialog gets the shortcut's URL, description and id, plus true. It is shown
                // under the tag shortcut_edition.
                val dialog = ShareDialog(item.url, item.description, true, item.id)

                if(!dialog.isAdded) dialog.show((adapter.context as AppCompatActivity).supportFragmentManager, "shortcut_edition")
            }
            103 -> adapter.context.startActivity(Intent.createChooser(Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, item.url)
                type = "text/plain"
            }, adapter.context.getString(R.string.share)))
            // The localized url string becomes the clip label, and only item.url is copied.
            104 -> (adapter.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(adapter.context.getString(R.string.url), item.url))
        }
    }
}
