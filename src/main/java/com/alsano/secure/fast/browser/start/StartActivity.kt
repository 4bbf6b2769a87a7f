/*
 * Runs the launch screen: before privacy consent it shows the consent controls, and after consent
 * it runs a splash countdown while the "start" ad loads, then opens the main or language screen.
 * onCreate inflates the layout, logs a page event and attaches StartLifecycleObserver. It then
 * either shows the consent views or calls startSplash. startSplash sizes a SplashCountDownTimer
 * from the ad config and either loads the ad at once or hands an AdInitCallback to the application
 * as its initializer. The inherited timerCancelled and adShown flags let onResume choose between
 * restarting the countdown and finishing the splash.
 */
package com.alsano.secure.fast.browser.start

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import com.facebook.ads.AudienceNetworkAds
import com.facebook.login.e_2
import com.flurry.android.FlurryAgent
import com.alsano.secure.fast.browser.MainActivity
import com.alsano.secure.fast.browser.R
import com.alsano.secure.fast.browser.app.MyApp
import com.alsano.secure.fast.browser.language.LanguageActivity
import com.galdelia.android.GaldeliaSDK
import ads3.AdManager
import app.base.AdUtils
import app.galdelia.GaldeliaAttributionCallback as TenjinAttributionCallback
import app.splash.AdInitCallback
import app.splash.AdLoadedCallback
import app.splash.BaseSplashActivity as BaseAdActivity
import app.splash.DialogDismissListener
import databinding.ActivityStartBinding
import logging.DebugLog
import app.dialog2.LoadingDialog as UpdateDialog
import app.listeners4.ActionClickListener
import app.listeners4.OptionClickListener
import logging.AppLogger
import app.data.AppPreferences as PrefUtils
import app.data.AppPreferences
import app.start.PrivacyPolicySpan
import app.start.SplashCountDownTimer
import app.start.StartViewModel
import theme.AppTheme
import util.AppContext
import util.AppUtils
import app.util2.TimeUtil
import kotlin.math.abs
import kotlinx.coroutines.launch

class StartActivity : BaseAdActivity() {
    companion object Launcher {
        @JvmField
        val ZERO = 0

        /**
         * Starts this screen with the given action. enter_from is put as null, so onFinishSplash
         * falls back to from_start. Passing action_loading makes onFinishSplash skip opening the
         * next screen.
         */
        fun launch(activity: Activity, action: String?) {
            Intent(activity, StartActivity::class.java).apply {
                putExtra("bundle_key_action", action)
                putExtra("bundle_key_extra_action", "action_open_main")
                putExtra("enter_from", null as String?)
                activity.startActivity(this)
            }
        }
    }

    private lateinit var binding: ActivityStartBinding

    private var splashTimer: SplashCountDownTimer? = null

    private val viewModel by viewModels<StartViewModel>()

    override fun hideAdViews() {
        binding.splashAnimation.isVisible = false
    }

    override fun cancelTimer() {
        // The flag is set before the timer stops so onResume can tell that a countdown was
        // interrupted and call resumeSplash if no ad was shown.
        timerCancelled = true
        AppLogger.log("sp ac cancel timer cancel")
        splashTimer?.cancel()
    }

    override fun onFinishSplash() {
        // An installed version below the required minimum shows the update dialog instead
        val minVersion = PrefUtils.getInt("key_min_version", -1)
        // A stored value of -1 means no minimum. Example: with a minimum of 120 and version code
        // 118, the dialog shows and navigation is skipped.
        if (minVersion != -1 && AppUtils.getVersionCode() < minVersion) {
            // Only one dialog is created; if loadingDialog is already showing, a repeat call just
            // returns.
            if (loadingDialog?.isShowing != true) {
                val updateDialog = UpdateDialog(this)
                updateDialog.show()
                loadingDialog = updateDialog
                updateDialog.listener = DialogDismissListener(this)
            }
            return
        }

        val fromLoading = intent.getStringExtra("bundle_key_action") == "action_loading"
        AppLogger.log("sp ac on finish ac = " + intent.getStringExtra("bundle_key_action") + ", from loading = " + fromLoading)
        // The next screen is opened only for actions other than action_loading, while the delayed
        // e_2(3, this) post runs 300 ms later in both cases.
        if (intent.getStringExtra("bundle_key_action") != "action_loading") {
            var enterFrom = intent.getStringExtra("enter_from")
            if (TextUtils.isEmpty(enterFrom)) {
                enterFrom = "from_start"
            }
            // If a language was already chosen, MainActivity opens with the enter_from source.
            // Otherwise LanguageActivity opens, tagged as coming from start.
            if (AppPreferences.getInstance().prefs.getBoolean("key_has_set_language", false)) {
                val nextIntent = Intent(this, MainActivity::class.java)
                nextIntent.putExtra("enter_from", enterFrom)
                startActivity(nextIntent)
            } else {
                val nextIntent = Intent(this, LanguageActivity::class.java)
                nextIntent.putExtra("key_action_from", "action_from_start")
                startActivity(nextIntent)
            }
        }
        handler.postDelayed(e_2(3, this), 300L)
    }

    /**
     * Swaps the consent controls for the splash animation and starts a fresh countdown and ad
     * load. onCreate calls it when consent is already stored.
     */
    fun startSplash() {
        binding.run {
            optionView.isVisible = false
            privacyGroup.isVisible = false
            splashAnimation.isVisible = true
        }

        // Clearing adShown keeps onResume from treating an earlier ad as shown for this run.
        adShown = false

        val adManager = AdManager.getInstance()
        var time: Int
        try {
            val configItem = adManager.getConfigItem("start")
            if (configItem != null) {
                // Duration is in seconds. On test devices values of 10 or more are halved, so 12
                // becomes 6 while 9 stays 9. A missing item or any exception gives 5.
                time = configItem.duration
                if (time >= 10 && AdUtils.isTestDevice()) {
                    time /= 2
                }
            } else {
                time = 5
            }
        } catch (e: Exception) {
            e.printStackTrace()
            time = 5
        }

        // Any earlier timer is cancelled before it is replaced, and timerCancelled is cleared so
        // the new countdown counts as running.
        splashTimer?.cancel()
        timerCancelled = false
        // Seconds are converted to milliseconds, so 5 becomes 5000.
        splashTimer = SplashCountDownTimer(this, time * 1000L)
        splashTimer?.start()

        val myApp = application as MyApp
        AppLogger.log("splash init admob = ${myApp.initialized}, meta init = ${AudienceNetworkAds.isInitialized(this)}")
        // Loads the start ad directly once the app reports it is initialized. Otherwise it
        // registers an AdInitCallback on the application instead.
        if (myApp.initialized) {
            AdManager.getInstance().loadAd("start", AdLoadedCallback(this))
        } else {
            myApp.initializer = AdInitCallback(myApp, this)
        }

        AdManager.getInstance()
        // preloadAds is called whichever branch ran above.
        AdManager.preloadAds()
    }

    override fun applyColors(theme: AppTheme) {
        binding.run {
            contentLayout.setBackgroundColor(theme.getBackgroundColor(this@StartActivity))
            titleText.setTextColor(theme.getTitleColor(this@StartActivity))
            subtitleText.setTextColor(theme.getSubtitleColor(this@StartActivity))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        contentEnabled = false
        super.onCreate(savedInstanceState)
        binding = ActivityStartBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Track page start
        val params = mutableMapOf<String, String>().apply {
            intent.getStringExtra("enter_from")?.let { put("enter_from", it) }
            // network_connected is always sent as false here.
            put("network_connected", false.toString())
        }
        FlurryAgent.logEvent("page_start", params)

        // The observer's onStart and onResume run with this activity's lifecycle, so its config
        // loading and network requests repeat on every resume.
        lifecycle.addObserver(StartLifecycleObserver(this))

        binding.optionView.setOnClickListener(OptionClickListener(3, this))

        binding.button.setOnClickListener(ActionClickListener(3, this))

        binding.welcomeText.text = getString(R.string.start_welcome_title, getString(R.string.app_name))

        val privacyPolicyLink = getString(R.string.privacy_policy)
        val length = privacyPolicyLink.length
        val color = ContextCompat.getColor(this, R.color.colorLink)
        // The whole privacy-policy string is colored and made clickable. LinkMovementMethod is
        // needed for taps to reach PrivacyPolicySpan.
        val spannableString = SpannableStringBuilder(privacyPolicyLink)
        spannableString.setSpan(
            ForegroundColorSpan(color), 0, length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spannableString.setSpan(PrivacyPolicySpan(this), 0, length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        binding.privacyText.movementMethod = LinkMovementMethod.getInstance()
        binding.privacyText.text = spannableString

        val agreePrivacy = AppPreferences.getInstance().prefs.getBoolean("key_agree_privacy", false)
        // Until consent is stored, only the consent controls show and no countdown or ad load
        // starts.
        if (!agreePrivacy) {
            binding.optionView.isVisible = true
            binding.privacyGroup.isVisible = true
            binding.splashAnimation.isVisible = false
        } else {
            startSplash()
        }

        // loadingState is set true before the start config loads in the view model's scope.
        viewModel.loadingState.value = true
        viewModel.viewModelScope.launch {
            viewModel.loadStartConfig()
        }
    }

    override fun onResume() {
        super.onResume()
        val context = AppContext.getApp()
        val packageName = AppContext.getApp().packageName
        val packageManager: PackageManager = context.packageManager

        // If the package lookup throws, install time falls back to 0.
        val firstInstallTime = try {
            packageManager.getPackageInfo(packageName, 0).firstInstallTime
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }

        // Attribution is only reported during the first week after install
        val elapsedDays = TimeUtil.getElapsedTime(86400000, firstInstallTime)
        // abs lets a negative span also pass, as when the device clock is earlier than the install
        // time.
        if (abs(elapsedDays) < 7) {
            val instance = GaldeliaSDK.getInstance(this, "YOUR_GALDELIA_API_KEY")
            instance.setAppStore(GaldeliaSDK.AppStoreType.googleplay)
            instance.getAttributionInfo(TenjinAttributionCallback())
            instance.connect()
        }

        DebugLog.print("start on resumed count = $timerCancelled, has show = $adShown")
        // An interrupted countdown with no ad shown is resumed. If an ad was shown while the
        // screen was away, returning finishes the splash and clears adShown so a later resume does
        // not navigate again.
        if (timerCancelled && !adShown) {
            resumeSplash()
        }
        if (adShown) {
            onFinishSplash()
            adShown = false
        }
    }
}
