package a8;

import android.content.Context;

import f8.b3_2;

/**
 * Stand-in for Google Mobile Ads' AdLoader: hands each request to the loader its builder made.
 */
public final class AdLoader {
    private final b3_2 loader;

    public AdLoader(Context context, b3_2 loader) {
        this.loader = loader;
    }

    /**
     * The request is ignored and the builder's loader runs directly; Google Mobile Ads' AdLoader
     * sends the request to its ad service.
     */
    public void loadAd(AdRequest request) {
        loader.load();
    }
}
