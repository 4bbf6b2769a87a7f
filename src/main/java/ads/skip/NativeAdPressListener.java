package ads.skip;

import android.view.View;

import app.ads6.AdClickListener;

import com.alsano.secure.fast.browser.audience.nativeads.full.NativeIntAd;

/**
 * Passes a click on the close button on to the native ad.
 */
public final class NativeAdPressListener implements AdClickListener {

    public final NativeIntAd nativeAd;

    public NativeAdPressListener(NativeIntAd nativeAd) {
        super();
        this.nativeAd = nativeAd;
    }

    @Override
    public void onClick(View view) {
        nativeAd.finishWithoutAd();
    }
}
