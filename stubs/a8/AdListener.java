package a8;

/**
 * Stand-in for Google Mobile Ads' AdListener: an ad's load, open, impression, click and close
 * events. A load error goes to onAdFailedToLoad under either of the error's names.
 */
public abstract class AdListener {

    /**
     * Forwards to the overload below; Google Mobile Ads' version is empty.
     */
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        onAdFailedToLoad((AdLoadError) loadAdError);
    }

    public void onAdFailedToLoad(AdLoadError loadAdError) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }
}
