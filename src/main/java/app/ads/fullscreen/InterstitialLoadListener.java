/*
 * Load listener for InterstitialAd2: on error the code becomes the reportFailure reason and
 * loadedAd is cleared; on success the result is stored first, then reportSuccess runs.
 */
package app.ads.fullscreen;

public final class InterstitialLoadListener extends i8.b_2 {
    public final InterstitialAd2 ad;
    public InterstitialLoadListener(InterstitialAd2 ad) {
        this.ad = ad;
    }
    @Override
    public final void c(a8.g_2 loadAdError) {
        String errorKey = String.valueOf(loadAdError.a);
        InterstitialAd2 ad2 = this.ad;
        ad2.reportFailure(errorKey);
        ad2.loadedAd = null;
    }
    @Override
    public final void d(Object obj) {
        i8.a_2 ad = (i8.a_2) obj;
        InterstitialAd2 ad2 = this.ad;
        // Stored before reportSuccess, so code reacting to onAdLoaded already finds loadedAd set.
        ad2.loadedAd = ad;
        ad2.reportSuccess();
    }
}
