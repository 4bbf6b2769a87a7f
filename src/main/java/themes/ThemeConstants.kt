package themes

import com.alsano.secure.fast.browser.R

/**
 * The theme codes saved under sp_app "theme" ("304902", blue, is the default), their names and
 * the activity style of each, in the order of the theme chooser.
 */
object ThemeConstants {

    /**
     * The three lists pair by index and must keep the same length and order; index 5 pairs
     * "304902" with Blue.
     */
    val themeIds = listOf("4586059", "5373772", "0101049", "8943439", "3872493", "304902", "3702022", "9389280")

    val themeNames = listOf("Red", "Orange", "Yellow", "Green", "Teal", "Blue", "Purple", "Pink")

    val themeStyles = listOf(
        R.style.AppTheme_Red, R.style.AppTheme_Orange, R.style.AppTheme_Yellow, R.style.AppTheme_Green,
        R.style.AppTheme_Teal, R.style.AppTheme_Blue, R.style.AppTheme_Purple, R.style.AppTheme_Pink
    )
}
