package callbacks

import theme.AppTheme

/** What the browser screen offers to the parts that change its look and mode. */
interface BrowserCallbacks {
    fun applyTheme(theme: AppTheme)
    /**
     * True turns desktop mode on, false turns it off.
     */
    fun setDesktopMode(status: Boolean)
}
