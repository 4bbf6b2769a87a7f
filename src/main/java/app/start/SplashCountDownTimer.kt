/*
 * Runs the splash countdown, logging each one-second tick, then marks the StartActivity finished
 * and loads full content if it resumed from background.
 */
package app.start

import android.os.CountDownTimer
import logging.AppLogger
import com.alsano.secure.fast.browser.start.StartActivity

class SplashCountDownTimer(val activity: StartActivity, millisInFuture: Long) :
    CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        AppLogger.log("sp ac countdown tick = $millisUntilFinished")
    }

    override fun onFinish() {
        activity.splashCountDownFinish = true
        AppLogger.log("sp ac countdown finish resumed = " + activity.resumedFromBackground + ", count = " + activity.splashCountDownFinish)
        // If this is false, the flag set above is left for the activity to act on.
        if (activity.resumedFromBackground) {
            activity.loadContentFull()
        }
    }
}
