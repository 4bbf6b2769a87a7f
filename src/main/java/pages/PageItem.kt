package pages

import com.alsano.secure.fast.browser.browser.activity.BrowserActivity
import com.alsano.secure.fast.browser.browser.custom.view.BrowserView

/**
 * One open tab: its address and title (what is saved), and the web view that shows it once the
 * tab has been opened in a browser screen.
 */
class PageItem(@JvmField var url: String, @JvmField var title: String) {

    @JvmField
    var browserView: BrowserView? = null

    /** The tab side of the page, which follows the browser screen it is shown in. */
    val tab: PageItem
        get() = this

    /**
     * Hands the tab to a new browser screen: a web view made under an earlier screen holds that
     * screen, so the tab builds a new one when it is shown again.
     */
    fun attach(activity: BrowserActivity) {
        // Compared by identity, so a view made under any other BrowserActivity instance is
        // dropped. A null view stays null.
        if (browserView?.context !== activity) {
            browserView = null
        }
    }
}
