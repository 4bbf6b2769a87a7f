package app.dialog3

import android.content.Context
import android.content.DialogInterface

/**
 * OK of the theme chooser: saves the picked theme code under sp_app "theme" and recreates the
 * activity, so that it takes the theme.
 */
class ThemeClickListener(private val dialog: ThemeDialog) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        val activity = dialog.requireActivity()
        // apply writes to disk later, but it updates the in-memory value at once, so the recreated
        // activity already reads the new theme.
        activity.getSharedPreferences("sp_app", Context.MODE_PRIVATE).edit().putString("theme", dialog.theme).apply()
        activity.recreate()
    }
}
