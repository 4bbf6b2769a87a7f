/*
 * Runs app-wide start-up on top of the analytics and VPN parents. It records this instance as the
 * global application. Only in the process whose name equals the package name, it seeds preferences
 * and starts the ad services. On the first launch it parses the bundled server configuration into
 * secure preferences, keeping values already stored under several keys. It then sets up the ad
 * manager and seeds the default ad configuration once. On every launch it turns debug logging and
 * test ads off and enables analytics tracking.
 */
package app.ads2

import logging.AdLog
import ads3.AdManager
import app.util2.AdsPrefs
import app.util2.AppHolder
import android.app.Application
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import app.vpn.ConfigCenter
import defaults.DefaultConfig
import app.util4.AppHelpers
import logging.AppLogger
import server.ServerConfig
import app.data.AppPreferences
import app.network.ProxyUrls
import report.ReportSender
import lists.ListUtils
import app.analytics3.AnalyticsTracker
import util.AppContext
import util.ProcessHelper
import util.AppUtils
import app.vpn2.V2RayReceiverManager
import java.util.Locale
import com.alsano.secure.fast.browser.R

abstract class BaseApplication : AnalyticsApplication() {

    @JvmField var initialized : Boolean = false
    @JvmField var initializer : () -> Unit = {}
    override fun onCreate() {
        super.onCreate()
        // Both branches store this instance, so after this block the holder always refers to the
        // current application.
        val application: Application? = AppHolder.app
        if (application == null) {
            AppHolder.app = this
        } else if (application != this) {
            AppHolder.app = this
        }
        //初始化
        var init= AppContext.get().packageName == ProcessHelper.processName()
        ProcessHelper.processName()
        // Other processes of the app skip all set-up below; only the process named exactly like
        // the package runs it.
        if (init)
        {
            // The device language is saved only when no code is stored yet, so an earlier saved
            // choice is kept.
            if (TextUtils.isEmpty(AppPreferences.getSecureString("key_locale_language_code", ""))) {
                AppPreferences.putSecureString("key_locale_language_code", Locale.getDefault().getLanguage())
            }
            // The receiver manager is created once and then reused on later onCreate calls in the
            // same process.
            if (V2RayReceiverManager.instance == null) {
                V2RayReceiverManager.instance = V2RayReceiverManager(this)
            }
            AdManager.getInstance()
            AppLogger.log("init ads am = " + AdManager.getAdRuleConfig().am)
            // Test device IDs are applied through a request configuration set right after the SDK
            // initialisation call.
            MobileAds.initialize(this, AdInitListener(this))
            val optedInTestDeviceIds: List<String> = listOf("D9DB652CB88CDED4EFC3008DA5D8846A")
            val build: RequestConfiguration = RequestConfiguration.Builder().setTestDeviceIds(optedInTestDeviceIds).build()
            MobileAds.setRequestConfiguration(build)
            ConfigCenter.getInstance()
            // The flag defaults to true, so this block runs on the first launch only. It is
            // cleared before parsing, so a failure later in the block does not make it run again
            // next launch.
            if (AppPreferences.getBooleanOrDefault("pref_config_first_init_key_6", true)) {
                val serverConfig = ConfigCenter.getServerConfig()
                // The bundled config is copied only if it is non-empty and nothing is stored yet,
                // so a previously saved config is not overwritten.
                if (!TextUtils.isEmpty(serverConfig) && TextUtils.isEmpty(AppPreferences.getSecureString("lllllllll1", ""))) {
                    AppPreferences.putSecureString("lllllllll1", serverConfig)
                }
                AppPreferences.putBoolean("pref_config_first_init_key_6", false)
                AppPreferences.putSecureString("load_source", "local")
                val parseConfig: ServerConfig = AppHelpers.parseConfig(serverConfig)
                AppPreferences.putSecureString("llllllll1l", parseConfig.ipApiUrl)
                AppPreferences.putSecureString("llllllllll", parseConfig.logoUrl)
                // API hosts come from the parsed blacklist only when that key is still empty.
                if (TextUtils.isEmpty(AppPreferences.getSecureString("llllllllllll", ""))) {
                    ProxyUrls.saveApiHosts(parseConfig.blacklist)
                }
                // Each optional list is written only when present. A null list leaves whatever was
                // stored before.
                val domains = parseConfig.domains
                if (domains != null) {
                    AppPreferences.putSecureString("key_dns_list", ReportSender.joinList(domains))
                }
                val dnsServers = parseConfig.dnsServers
                if (dnsServers != null) {
                    AppPreferences.putSecureString("key_git_list", ReportSender.joinList(dnsServers))
                }
                val blockedApps = parseConfig.blockedApps
                if (blockedApps != null) {
                    AppPreferences.putSecureString("key_fake_host_list", ReportSender.joinList(blockedApps))
                }
                ConfigCenter.getInstance().setAutoModeMap(parseConfig.groupRules)
                ConfigCenter.getInstance()
                // The vpnTypes and ports lists are stored as comma-joined strings.
                AppPreferences.putSecureString("pref_tcp_list_key_6", AppUtils.joinWithComma(parseConfig.vpnTypes))
                ConfigCenter.getInstance()
                AppPreferences.putSecureString("pref_udp_list_key_6", AppUtils.joinWithComma(parseConfig.ports))
                val whitelist = parseConfig.whitelist
                // The whitelist is serialised to JSON and stored only if no list exists yet.
                if (TextUtils.isEmpty(AppPreferences.getSecureString("pref_connected_ads_list", ""))) {
                    AppPreferences.putSecureString("pref_connected_ads_list", ListUtils.toJson(whitelist))
                }
                AppPreferences.putInt("key_min_version", parseConfig.selectedIndex)
                AppPreferences.putInt("pref_key_ad_location", parseConfig.pingTimeout)
            }
            val adManager = AdManager.getInstance()
            val blockColor: Int = ContextCompat.getColor(this, R.color.ad_color_block_bg)
            // One retry, plus a block background colour taken from the app's colour resource.
            adManager.retryCount = 1
            adManager.blockBgColor = blockColor
            // The default ad config is seeded once. Errors are printed and swallowed so start-up
            // continues, and the first-init flag is cleared either way.
            if (AdsPrefs.getInstance().getBoolean("key_first_init_s1", true)) {
                AdLog.log("first run, init ads config")
                try {
                    val config: String = DefaultConfig.getDefault()
                    AdsPrefs.getInstance().prefs.edit().putString("key_ads_config_s1", config).apply()
                    var currentTimeMillis: Long = System.currentTimeMillis()
                    AdsPrefs.getInstance().prefs.edit().putLong("key_ads_config_cache_ms_s1", currentTimeMillis).apply()
                    AdsPrefs.getInstance().prefs.edit().putLong("key_ads_config_cache_ms_s1", -1L).apply()
                } catch (e : Exception) {
                    e.printStackTrace()
                }
                AdsPrefs.getInstance().putBoolean2("key_first_init_s1", false, false)
            }
            // These run on every main-process launch, so debug logging and test ads always start
            // off.
            AdsPrefs.getInstance().putBoolean2("key_show_debug_log_s1", false, false)
            AppPreferences.putBoolean("key_load_test_ads", false)
            AnalyticsTracker.enabled = true
        }
    }
}
