package app.util

import android.content.Context

/**
 * The browser's switches, kept as booleans in sp_app under their numeric keys. A switch never set
 * is on, except "495454" (eye protection), which is off.
 */
object SettingsPrefs {
    /**
     * A stored value always wins; key != "495454" only picks the default, compared by content
     * (Kotlin ==).
     */
    @JvmStatic
    fun isEnabled(context: Context, key: String): Boolean =
        context.getSharedPreferences("sp_app", Context.MODE_PRIVATE).getBoolean(key, key != "495454")
}
