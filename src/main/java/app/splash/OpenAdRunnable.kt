package app.splash

/**
 * Shows the start ad that came from the cache, a moment after the splash got it, while the splash
 * is still in front.
 */
class OpenAdRunnable(private val activity: BaseSplashActivity) : Runnable {
    override fun run() {
        // Checked when run, not when posted: the splash may have paused during the delay.
        if (activity.resumed) {
            activity.showOpenAd()
        }
    }
}
