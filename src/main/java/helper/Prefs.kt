package helper

import android.content.Context

/** The browser switches of sp_app as the web view client reads them. */
object Prefs {

    /**
     * Whether switches of this kind (1: the web view's) have been saved: until then the web view
     * keeps the defaults it was built with.
     */
    @JvmStatic
    fun isEnabled(kind: Int, context: Context): Boolean =
        context.getSharedPreferences("sp_app", Context.MODE_PRIVATE).all.isNotEmpty()
}
