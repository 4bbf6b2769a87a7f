package utils

import android.content.Context
import themes.ThemeConstants

/**
 * The activity style of the theme colour saved under sp_app "theme".
 */
object ThemeHelper {
    @JvmStatic
    fun themeFor(context: Context): Int {
        val theme = context.getSharedPreferences("sp_app", Context.MODE_PRIVATE).getString("theme", "304902")
        // An unknown saved id falls back to "304902"; themeIds and themeStyles must line up by
        // index.
        val index = ThemeConstants.themeIds.indexOf(theme)
        return ThemeConstants.themeStyles[if (index < 0) ThemeConstants.themeIds.indexOf("304902") else index]
    }
}
