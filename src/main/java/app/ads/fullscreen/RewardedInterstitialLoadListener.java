/*
 * Load listener for RewardAdLoader: on error the code is passed to reportFailure and the loader's
 * ad field is cleared; on success the result is cast, stored in ad and then reportSuccess is
 * called.
 */
package app.ads.fullscreen;

import p8.RewardedAdLoadCallback;

public final class RewardedInterstitialLoadListener extends RewardedAdLoadCallback {
    public final RewardAdLoader ad;
    public RewardedInterstitialLoadListener(RewardAdLoader rewarded) {
        this.ad = rewarded;
    }
    @Override
    public final void c(a8.g_2 loadAdError) {
        String errorKey = String.valueOf(loadAdError.a);
        RewardAdLoader ad2 = this.ad;
        ad2.reportFailure(errorKey);
        ad2.ad = null;
    }
    @Override
    public final void d(Object obj) {
        p8.c_2 ad = (p8.c_2) obj;
        RewardAdLoader ad2 = this.ad;
        // Set before reportSuccess, so the loader already holds the result when its listener is
        // told.
        ad2.ad = ad;
        ad2.reportSuccess();
    }
}
