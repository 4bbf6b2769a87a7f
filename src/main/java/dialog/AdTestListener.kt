/*
 * Receives ad-load outcomes for a LoadingDialogFragment and posts an IndexedRunnable to that
 * dialog's main-thread handler: index 5 after a result, index 4 after a failure.
 */
package dialog

import app.ads.fullscreen.BaseAd
import app.ads6.AdLoadCallback
import logging.log
import tasks.IndexedRunnable

class AdTestListener(private val dialog: LoadingDialogFragment) : AdLoadCallback {
    override fun onReady() {
        log("optimizing dialog on test c start......")
    }

    override fun onResult(adObject: BaseAd, hasAd: Boolean) {
        log("optimizing dialog on test c success......")
        val fragment = dialog
        // With an ad, index 5 waits 1600 ms; without one, it is posted at once.
        if (hasAd) {
            fragment.handler.postDelayed(IndexedRunnable(5, fragment), 1600L)
        } else {
            fragment.handler.post(IndexedRunnable(5, fragment))
        }
    }

    override fun onFailure(errorCode: String) {
        log("optimizing dialog on test c error......")
        val fragment = dialog
        fragment.handler.postDelayed(IndexedRunnable(4, fragment), 1600L)
    }
}
