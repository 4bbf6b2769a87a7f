package a8;

/**
 * Stand-in for Google Mobile Ads' AdListener: the native ad's load, impression and click events.
 */
public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }
}
