/*
 * Shows a cached start ad, or a loading screen, whenever the whole app comes back to the
 * foreground. The activity callbacks keep `currentActivity` pointing at the latest started screen
 * and forward created and resumed activities to `AdManager`. The process-wide `onStart` then reads
 * that activity and the `showingAd` flag to decide what to show.
 */
package com.alsano.secure.fast.browser.ads

import ads3.AdManager
import app.ads.fullscreen.BaseAd
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads2.BaseApplication
import com.alsano.secure.fast.browser.start.StartActivity
import logging.AppLogger

/**
 * Subclasses inherit both the per-activity callbacks and the app-wide foreground observer, wired
 * up in `onCreate`.
 */
abstract class BaseStartAdApp : BaseApplication(), Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    var currentActivity: Activity? = null
    var showingAd = false

    override fun onCreate() {
        super<BaseApplication>.onCreate()
        registerActivityLifecycleCallbacks(this)
        // Observe app-wide foreground/background changes
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        AdManager.getInstance().onActivityCreated(activity);
    }

    override fun onActivityStarted(activity: Activity) {
        // While an ad is showing, newly started activities do not replace the tracked one.
        if (!showingAd) {
            currentActivity = activity
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // Resumes go to the same `AdManager` hook as creations.
        AdManager.getInstance().onActivityCreated(activity);
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    // When the app comes back to the foreground, show a cached ad or the loading screen
    override fun onStart(owner: LifecycleOwner) {
        // The mutable property is copied into a local so the null check holds for the rest of the
        // method.
        val cur = currentActivity
        if (cur != null) {
            AppLogger.log("open ad on start ac name = ${cur.javaClass.name}, showing = $showingAd")
            // Nothing is shown if an ad is already up or the start screen itself is in front
            // (matched by simple class name).
            if (!showingAd && cur.javaClass.simpleName != "StartActivity") {
                val ad: BaseAd? = AdManager.getInstance().getCachedAd("start")
                if (ad != null) {
                    val config = ad.config
                    // Only a cached ad whose config type is "open" is shown directly. Any other
                    // type, or a missing config, is handed to StartActivity with
                    // "action_show_cache_ad".
                    if (config != null && TextUtils.equals(config.type, "open")
                    ) {
                        AppLogger.log("open ad on start show cache open ad")
                        ad.show(cur)
                    } else {
                        AppLogger.log("open ad on start show cache int or native ad")
                        StartActivity.Launcher.launch(cur, "action_show_cache_ad")
                    }
                } else if (cur.javaClass.name != StartActivity::class.java.name) {
                    AppLogger.log("open ad on start loading ac")
                    StartActivity.Launcher.launch(cur, "action_loading")
                }

            }
        }
    }

}
