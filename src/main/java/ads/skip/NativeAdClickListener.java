/*
 * Any click calls finishWithoutAd on the stored native ad and ignores which view was clicked; the
 * press and tap listeners share this same body.
 */
package ads.skip;

import android.view.View;

import app.ads6.AdClickListener;

import com.alsano.secure.fast.browser.audience.nativeads.full.NativeIntAd;

/**
 * Passes a click on to the native ad.
 */
public final class NativeAdClickListener implements AdClickListener {

    public final NativeIntAd nativeAd;

    public NativeAdClickListener(NativeIntAd nativeAd) {
        super();
        this.nativeAd = nativeAd;
    }

    @Override
    public void onClick(View view) {
        nativeAd.finishWithoutAd();
    }
}
