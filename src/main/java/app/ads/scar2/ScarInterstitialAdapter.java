/*
 * Drives one interstitial ad. loadAd passes the context, adConfig.iconUrl, the request and the
 * listener's loadListener to i8.a_2.b, and that listener stores the result in ad. onActivityReady
 * then calls e(activity) on that object, or reports an error built by b_2.a from adConfig to
 * errorHandler if nothing has been stored yet.
 */
package app.ads.scar2;

import a8.AdRequest;

import android.app.Activity;
import android.content.Context;

import adquery.AdQueryInfo;

import ads.AdInfo;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

public final class ScarInterstitialAdapter extends BaseScarAdapter<i8.a_2> {
    public ScarInterstitialAdapter(Context context, AdQueryInfo queryInfo, AdInfo adInfo, com.unity3d.scar.adapter.common.d_2 errorHandler, ScarInterstitialAdHandler scarInterstitialAdHandler) {
        super(context, adInfo, queryInfo, errorHandler);
        // The listener must be built here because loadAd casts adEventListener to
        // InterstitialAdListener2.
        this.adEventListener = new InterstitialAdListener2(scarInterstitialAdHandler, this);
    }

    @Override
    public final void onActivityReady(Activity activity) {
        Object obj = this.ad;
        if (obj != null) {
            ((i8.a_2) obj).e(activity);
            return;
        }
        com.unity3d.scar.adapter.common.b_2 a = com.unity3d.scar.adapter.common.b_2.a(this.adConfig);
        this.errorHandler.handleError(a);
    }

    public final void loadAd(AdRequest adRequest) {
        String str = this.adConfig.iconUrl;
        i8.b_2 interstitialLoadCallback = ((InterstitialAdListener2) this.adEventListener).loadListener;
        i8.a_2.b(this.context, str, adRequest, interstitialLoadCallback);
    }
}
