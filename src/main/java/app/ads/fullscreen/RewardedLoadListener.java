/*
 * Load listener for RewardedAd: an error code becomes the reportFailure reason and clears
 * loadedAd; a result is stored in loadedAd before reportSuccess, and RewardedAd.isAvailable needs
 * both.
 */
package app.ads.fullscreen;

public final class RewardedLoadListener extends c8.a_2.a_3 {
    public final RewardedAd ad;
    public RewardedLoadListener(RewardedAd ad) {
        this.ad = ad;
    }
    @Override
    public final void c(a8.g_2 loadAdError) {
        String errorKey = String.valueOf(loadAdError.a);
        RewardedAd ad2 = this.ad;
        ad2.reportFailure(errorKey);
        ad2.loadedAd = null;
    }
    @Override
    public final void d(Object obj) {
        c8.a_2 ad = (c8.a_2) obj;
        RewardedAd ad2 = this.ad;
        ad2.loadedAd = ad;
        ad2.reportSuccess();
    }
}
