/*
 * Extends VPN application start-up. After the parent's onCreate it registers a log callback whose
 * completion handler does nothing, then builds the Flurry agent with crash capture,
 * background-session metrics, all performance metrics and agent logging off.
 */
package app.ads2

import android.util.Log
import com.flurry.android.FlurryAgent
import com.flurry.android.FlurryPerformance
import logging.AppLogger
import logging.LogCallback
import app.vpn3.VpnApplication

abstract class AnalyticsApplication : VpnApplication() {
    override fun onCreate() {
        super.onCreate()
        AppLogger.callbacks.add(EmptyCallback())
        //flurry
        FlurryAgent.Builder()
            .withCaptureUncaughtExceptions(true)
            .withIncludeBackgroundSessionsInMetrics(true)
            .withLogLevel(Log.VERBOSE)
            .withLogEnabled(false)
            .withPerformanceMetrics(FlurryPerformance.ALL).build(this, "YOUR_FLURRY_API_KEY")
    }

    class EmptyCallback : LogCallback() {
        override fun onComplete() {
        }
    }
}
