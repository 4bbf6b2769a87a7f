/*
 * Turns a browser menu item id into an action on the given BrowserActivity: showing bookmark,
 * shortcut, settings and search-bar dialogs, toggling theme or desktop mode, printing, sharing,
 * capturing a screenshot, or starting other screens. Most branches read the activity's web view
 * and URL at call time, and several force them non-null. An id that matches no branch does
 * nothing.
 */
package app.browser.ui

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Icon
import android.net.Uri
import android.print.PrintAttributes
import android.print.PrintManager
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alsano.secure.fast.browser.R
import com.alsano.secure.fast.browser.boost.ui.ProxyActivity
import com.alsano.secure.fast.browser.browser.activity.BrowserActivity
import app.bookmark.BookmarkListDialog
import app.dialog.CustomDialog
import clicks.ProxyClickListener
import app.settings.SettingsDialogFragment
import app.util.takeScreenshot
import toolbar.ToolbarClickListener
import screenshot.ScreenshotOverlay
import app.data.AppPreferences
import watcher.UrlTextWatcher
import buttons.NavClickListener
import prompt.DefaultBrowserPrompt
import theme.DarkThemeState as DarkThemeFactory
import theme.ViewModelFactory
import themebase.ActivityNetworkLocationBinding
import app.dialog3.BookmarkEditDialog
import app.dialog3.ShareDialog as ShortcutDialog
import com.alsano.secure.fast.browser.browser.custom.view.BrowserView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Implemented as a function type so the activity's menu handling can call it with the selected
 * item id.
 */
class BrowserMenuListener(val activity: BrowserActivity) : (Int) -> Unit {
    override fun invoke(menuId: Int) {
        when (menuId) {
            R.id.add_bookmark -> {
                // An empty currentUrl falls back to the web view's URL; the !! throws if there is
                // no web view or its URL or title is null.
                if (activity.currentUrl == "") {
                    activity.currentUrl = activity.webView?.url!!
                }
                val bookmarkDialog =
                    BookmarkEditDialog(activity.currentUrl, activity.webView?.title!!)
                if (!bookmarkDialog.isAdded) {
                    bookmarkDialog.show(activity.supportFragmentManager, "bookDialog")
                }
            }

            // Pins a launcher shortcut that uses the page URL as its id and opens that URL with
            // ACTION_VIEW. The null callback means no result is reported after the pin request.
            R.id.add_shortcut -> {
                val webView = activity.webView
                if (webView != null) {
                    val shortcutManager =
                        activity.getSystemService(ShortcutManager::class.java)!!
                    val shortcut = ShortcutInfo.Builder(activity, webView.url)
                        .setShortLabel(webView.title!!)
                        .setLongLabel(webView.title!!)
                        .setIcon(Icon.createWithResource(activity, 2131755009))
                        .setIntent(Intent(Intent.ACTION_VIEW, Uri.parse(webView.url)))
                        .build()

                    shortcutManager.requestPinShortcut(shortcut, null)
                }
            }

            R.id.create_shortcut -> {
                // Uses the same empty-URL fallback as add_bookmark before passing the URL and
                // title to the shortcut dialog.
                if (activity.currentUrl == "") {
                    activity.currentUrl = activity.webView?.url!!
                }

                val shortcutDialog =
                    ShortcutDialog(activity.currentUrl, activity.webView?.title!!)
                if (!shortcutDialog.isAdded) {
                    shortcutDialog.show(activity.supportFragmentManager, "shortcutDialog")
                }
            }

            R.id.bookmarks -> {
                val dialog = BookmarkListDialog(activity.webView)
                dialog.show(activity.supportFragmentManager, "custom")
            }

            R.id.change_theme -> {
                // Toggles the stored theme between 0 and 1. Any value other than 0 takes the else
                // branch and resets it to 0.
                if (AppPreferences.get().getInt("key_current_theme") == 0) {
                    AppPreferences.get().putInt(1, "key_current_theme")

                    ActivityNetworkLocationBinding.switchTheme(
                        ActivityNetworkLocationBinding.instance,
                        DarkThemeFactory(),
                        activity.binding.profileBrowser
                    )

                    // Each branch mirrors the new theme into the sp_app preferences. The color
                    // filter is then reapplied, and the cast throws if the web view is null or is
                    // not a BrowserView.
                    activity.getSharedPreferences("sp_app", Context.MODE_PRIVATE)
                        .edit().putBoolean("495454", true).apply()

                    activity.applyColorFilter(activity.webView as BrowserView)

                } else {
                    AppPreferences.get().putInt(0, "key_current_theme")

                    ActivityNetworkLocationBinding.switchTheme(
                        ActivityNetworkLocationBinding.instance,
                        ViewModelFactory(),
                        activity.binding.profileBrowser
                    )

                    activity.getSharedPreferences("sp_app", Context.MODE_PRIVATE)
                        .edit().putBoolean("495454", false).apply()

                    activity.applyColorFilter(activity.webView as BrowserView)

                }
            }

            // Switches the page between its desktop and mobile versions for as long as the screen lives.
            R.id.desktop_mode -> {
                activity.desktopMode = !activity.desktopMode
                // The flag is flipped first, so setDesktopMode receives the new state.
                activity.setDesktopMode(activity.desktopMode)
            }

            R.id.clear -> {
                activity.startActivity(Intent(DownloadManager.ACTION_VIEW_DOWNLOADS))
            }

            R.id.default_browser_prompt -> {
                DefaultBrowserPrompt.show(activity)
            }

            R.id.downloads -> {
                activity.startActivity(Intent(DownloadManager.ACTION_VIEW_DOWNLOADS))
            }

            R.id.download_ultimate -> {
                val webView = activity.webView
                if (webView != null) {
                    // Builds a custom top bar. It is inflated with attachToRoot false, so child
                    // views are looked up on the inflated view itself, and then the bar is added
                    // to the app bar explicitly.
                    webView.appBarLayout = activity.binding.appBarTopLayout
                    webView.isCustom = true
                    webView.customView = LayoutInflater.from(webView.context)
                        .inflate(R.layout.custom_top_bar, webView.appBarLayout, false)
                    webView.backButton = webView.customView!!.findViewById(R.id.arrow_back_top)
                    webView.forwardButton = webView.customView!!.findViewById(R.id.arrow_forward_top)
                    webView.moreButton = webView.customView!!.findViewById(R.id.menu_top)
                    webView.titleView = webView.customView!!.findViewById(R.id.title)
                    webView.urlInput = webView.customView!!.findViewById(R.id.urlInputText)
                    // Caches the title's current text colour before any listener can change it.
                    webView.titleColor = webView.titleView!!.currentTextColor
                    webView.appBarLayout!!.addView(webView.customView)
                    // The integer passed to each listener is kept exactly as the listener classes
                    // expect it.
                    webView.backButton!!.setOnClickListener(
                        ProxyClickListener(
                            1,
                            webView
                        )
                    )
                    webView.forwardButton!!.setOnClickListener(
                        NavClickListener(
                            1,
                            webView
                        )
                    )
                    webView.moreButton!!.setOnClickListener(
                        ToolbarClickListener(
                            2,
                            webView
                        )
                    )
                    webView.urlInput!!.addTextChangedListener(UrlTextWatcher(webView))
                }
            }

            R.id.own_search_bar_provide -> {
                val dialog = CustomDialog(activity.webView)
                dialog.show(activity.supportFragmentManager, "custom")
            }

            R.id.proxy -> {
                activity.startActivity(Intent(activity, ProxyActivity::class.java))
            }

            R.id.print -> {
                val webView = activity.webView
                if (webView != null) {
                    val url = webView.url!!
                    val formatter = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.getDefault())
                    val timestamp = formatter.format(Date())
                    val domain: String = Uri.parse(url).host?.replace("www.", "")!!
                    // Job name: trimmed host with dots as underscores, then the timestamp
                    val sanitizedDomain = domain.trim { it <= ' ' }.replace(".", "_").trim { it <= ' ' }
                    val finalName = sanitizedDomain + "_" + timestamp.trim { it <= ' ' }

                    val printManager =
                        activity.getSystemService(Context.PRINT_SERVICE) as PrintManager
                    // The web view supplies the print adapter, so the printed output is the page
                    // as rendered.
                    val printAdapter = webView.createPrintDocumentAdapter(finalName)
                    printManager.print(finalName, printAdapter, PrintAttributes.Builder().build())
                }
            }

            R.id.screenshot -> {
                // Nothing happens when there is no tabs container.
                val tabMain = activity.tabsContainer
                if (tabMain != null) {
                    val rootLayout = activity.root!!
                    val mainRoot = rootLayout.parent as ViewGroup
                    // Draws the tabs container at its current size into an ARGB_8888 bitmap.
                    // createBitmap throws if the container has not been laid out and its width or
                    // height is 0.
                    val bmp = Bitmap.createBitmap(
                        tabMain.width,
                        tabMain.height,
                        Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(bmp)
                    tabMain.draw(canvas)
                    takeScreenshot(activity, bmp)
                    // The overlay is attached to the parent of the activity's root view, which
                    // must be a ViewGroup or the cast throws.
                    ScreenshotOverlay(mainRoot, bmp, activity)
                }
            }

            R.id.settings -> {
                val settingsDialog = SettingsDialogFragment()
                settingsDialog.show(activity.supportFragmentManager, "settings")
            }

            R.id.share -> {
                // With no web view or URL, toString gives the text "null", and that text is what
                // gets shared.
                val url = activity.webView?.url.toString()
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, url)
                    type = "text/plain"
                }

                // A chooser is used so the user picks which app receives the text.
                val shareIntent = Intent.createChooser(sendIntent, activity.getString(R.string.share))
                activity.startActivity(shareIntent)
            }

            R.id.translate -> {
                activity.webView?.let {
                    // Loads the current page through a translation service, with the original URL
                    // percent-encoded into the query.
                    it.loadUrl("https://translate.yandex.ru/translate?url=" + Uri.encode(activity.webView?.url))
                }
            }
        }
    }
}
