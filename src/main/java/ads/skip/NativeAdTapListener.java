package ads.skip;

import android.view.View;

import app.ads6.AdClickListener;

import com.alsano.secure.fast.browser.audience.nativeads.full.NativeIntAd;

/**
 * Passes a click on the skip text on to the native ad.
 */
public final class NativeAdTapListener implements AdClickListener {

    public final NativeIntAd nativeAd;

    public NativeAdTapListener(NativeIntAd nativeAd) {
        super();
        this.nativeAd = nativeAd;
    }

    @Override
    public void onClick(View view) {
        nativeAd.finishWithoutAd();
    }
}
