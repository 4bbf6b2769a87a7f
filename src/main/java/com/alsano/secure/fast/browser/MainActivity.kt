/*
 * Hosts the home screen: a bottom navigation bar wired to a navigation controller, with a
 * page-count badge on its fourth item and dialogs for search, search engines, shortcuts and
 * clearing history. onCreate builds the views and badge, hooks up navigation, starts the view
 * model and selects the home tab. onStart reloads saved pages when none are in memory and copies
 * ad-rule flags into preferences. The badge text is written both by the view model's count and, on
 * resume, by the size of BookmarkUtils.pages. UrlInputHandler turns typed text into a browser
 * launch, either directly or through the current search engine.
 */
package com.alsano.secure.fast.browser

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.webkit.URLUtil
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.findNavController
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.king.zxing.CaptureActivity
import com.alsano.secure.fast.browser.browser.activity.BrowserActivity
import com.alsano.secure.fast.browser.ui.home.HomeFragment
import ads3.AdManager
import base.BaseActivity
import adconfig.AdRule
import app.result.contract.StartIntent
import databinding.ActivityMainBinding
import app.browser.dialog.ClearHistoryDialogFragment
import app.home.HomeViewModel
import app.dialog3.ShareDialog
import app.search.SearchDialogFragment
import app.search.SearchEngineDialogFragment
import shortcut.Shortcut
import navigation.DestinationSelectListener
import pages.BookmarkUtils
import app.data.AppPreferences
import scan.ScanResultCallback
import ui.SearchEngines
import app.util2.AdsPrefs
import theme.AppTheme
import trends.TrendsRepository
import java.net.URLEncoder

class MainActivity : BaseActivity(), HomeFragment.Callbacks {
    lateinit var binding: ActivityMainBinding
    /**
     * Stays null until onCreate inflates the badge; every write goes through ?. so earlier calls
     * are skipped.
     */
    var countView: TextView? = null

    private val viewModel by viewModels<HomeViewModel>()
    /**
     * Registered as a property initializer, during construction, because registerForActivityResult
     * must be called before the activity is started.
     */
    val scanLauncher = registerForActivityResult(
        StartIntent(),
        ScanResultCallback(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so BaseActivity's own onCreate already sees the value.
        contentEnabled = false
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The fourth bottom navigation item gets an extra view showing the page count
        val parent =
            (binding.navView.getChildAt(0) as BottomNavigationMenuView).getChildAt(3) as BottomNavigationItemView
        // Index 3 is the fourth child, so the menu needs at least four items for the cast above to
        // succeed; the badge is inflated with attachToRoot false and then added to the item view,
        // not to navView.
        val view = LayoutInflater.from(this)
            .inflate(R.layout.nav_tab_count, binding.navView, false)
        parent.addView(view)
        countView = view.findViewById(R.id.count)

        // Each count the view model emits is shown as text, e.g. 3 becomes "3".
        viewModel.count.observe(this) {
            countView?.text = "$it"
        }

        val navController = findNavController(R.id.nav_host_fragment)
        // setupWithNavController keeps the highlighted item in sync with the current destination;
        // the item listener it installs is replaced by the setOnItemSelectedListener call below,
        // since the bar holds only one.
        NavigationUI.setupWithNavController(binding.navView, navController)
        navController.addOnDestinationChangedListener(DestinationSelectListener(this))
        binding.navView.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_history -> {
                    navController.navigate(item.itemId, null)
                }

                R.id.navigation_games -> {
                    navController.navigate(item.itemId, null)
                }

                R.id.navigation_movies -> {
                    navController.navigate(item.itemId, null)
                }

                R.id.navigation_home -> {
                    navController.navigate(item.itemId, null)
                }

                // Clear shows a dialog instead of navigating and returns false, so the item is not
                // selected and the current tab stays highlighted; any id not listed falls through
                // to true.
                R.id.navigation_clear -> {
                    ClearHistoryDialogFragment().show(supportFragmentManager, "windows")
                    return@setOnItemSelectedListener false
                }
            }
            true
        }
        viewModel.populate2(
            TrendsRepository(null, Charsets.UTF_8, this, 86400000L),
            trendsUrl = "https://trends.google.me/trends/trendingsearches/daily/rss?geo=SG"
        )

        // Set after the listener exists, so the listener runs and navigates to home.
        binding.navView.selectedItemId = R.id.navigation_home

        val url_meta: String = AdsPrefs.getInstance().prefs.getString("key_ad_network", "organic")
        val campaignName: String = AdsPrefs.getInstance().prefs.getString("key_campaign_name", "Organic")
        // Both checks must pass: a stored network of "organic" or a campaign of "Organic" (exact
        // case) skips copying the key_channel_ap flag into key_settings_ap.
        if (url_meta != "organic" && campaignName != "Organic") {
            val isSkipClipBoard = AppPreferences.getBoolean("key_channel_ap")
            AdsPrefs.getInstance().putBoolean2("key_settings_ap", isSkipClipBoard, false)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the default back handling, also pops the top entry of the fragment back stack;
        // with an empty stack nothing is popped.
        supportFragmentManager.popBackStack(null, 0)
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the page count each time the activity returns to the foreground; the view-model
        // observer writes the same view, so the latest write wins.
        countView?.text = "${BookmarkUtils.pages.size}"
    }

    /**
     * As a Function1 it can be passed wherever a (String) -> Unit is expected.
     */
    class UrlInputHandler(
        private val activity: MainActivity,
    ) : Function1<String, Unit> {

        override fun invoke(url: String) {
            val defaultIndex = DEFAULT_INDEX
            val context: Context = activity

            URLUtil.isValidUrl(url)
            Patterns.WEB_URL.matcher(url).matches()

            // Check if the URL is valid
            val isValidUrl = URLUtil.isValidUrl(url) &&
                    Patterns.WEB_URL.matcher(url).matches()

            if (isValidUrl) {
                // Navigate to the specified URL in a browser activity
                Intent(context, BrowserActivity::class.java).apply {
                    putExtra("url", url)
                    context.startActivity(this)
                }
            } else {
                // Search for the entered query with the current search engine
                val searchQuery = "${SearchEngines.current().url}${
                    URLEncoder.encode(
                        url,
                        Charsets.UTF_8.name()
                    )
                }"
                // The text is form-encoded before being appended to the engine's base URL, e.g.
                // "cats and dogs" becomes "cats+and+dogs".
                Intent(context, BrowserActivity::class.java).apply {
                    putExtra("url", searchQuery)
                    context.startActivity(this)
                }
            }
        }
    }

    /**
     * Recolors the root, the bar, its item text and icons, and the badge; the root must be a
     * ConstraintLayout for the cast, and text, icons and badge share the one color state list from
     * navItemColor.
     */
    override fun applyTheme(theme: AppTheme) {
        (binding.root as ConstraintLayout).setBackgroundColor(theme.backgroundColor(this))
        binding.navView.setBackgroundColor(
            theme.navBackgroundColor(
                this
            )
        )
        binding.navView.setItemTextColor(
            getColorStateList(
                theme.navItemColor(this)
            )
        )
        binding.navView.setItemIconTintList(
            getColorStateList(
                theme.navItemColor(this)
            )
        )
        countView?.setTextColor(getColorStateList(theme.navItemColor(this)))
    }

    override fun onAction() {
        // The scanner's result comes back through scanLauncher to ScanResultCallback.
        scanLauncher.launch(Intent(this, CaptureActivity::class.java))
    }

    /** A Home shortcut: its site in the browser; the "add" tile (no URL) opens the shortcut editor. */
    fun search(shortcut: Shortcut) {
        if (shortcut.url.isEmpty()) {
            ShareDialog().show(supportFragmentManager, "shortcut_edition")
        } else {
            startActivity(Intent(this, BrowserActivity::class.java).putExtra("url", shortcut.url))
        }
    }

    /** Home's search bar: the search dialog. */
    fun moveToSearchActivity() {
        SearchDialogFragment().show(supportFragmentManager, "search")
    }

    /** Home's engine icon: the search-engine chooser. */
    fun showSearchEngines() {
        SearchEngineDialogFragment().show(supportFragmentManager, "search_engines")
    }

    override fun onStart() {
        super.onStart()
        // Loads saved pages only when none are held, so later starts keep the list already in
        // memory.
        if (BookmarkUtils.pages.isEmpty()) {
            BookmarkUtils.load(this, null)
        }
        val adRule: AdRule = AdManager.getAdRuleConfig()
        // Only a value of 1 stores true; 0 or any other number stores false. This runs on every
        // start, so the preferences follow the latest ad rule.
        AppPreferences.putBoolean("key_pg", adRule.pg == 1)
        AppPreferences.putBoolean("key_ps", adRule.ps == 1)
        AppPreferences.putBoolean("key_cs", adRule.cs == 1)
    }

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }

}
