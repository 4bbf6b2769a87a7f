/*
 * Drives one rewarded ad. loadAd passes the context, adConfig.iconUrl, the request and the
 * listener's loadListener to p8.c_2.b, and that listener stores the result in ad. onActivityReady
 * calls d on that object with the activity and the listener's rewardListener. If nothing is stored
 * yet, it reports an error built by b_2.a from adConfig to errorHandler.
 */
package app.ads.scar2;

import a8.AdRequest;

import android.app.Activity;
import android.content.Context;

import adquery.AdQueryInfo;

import ads.AdInfo;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import p8.RewardedAdLoadCallback;

public final class ScarRewardedAdapter extends BaseScarAdapter<p8.c_2> {
    public ScarRewardedAdapter(Context context, AdQueryInfo queryInfo, AdInfo adInfo, com.unity3d.scar.adapter.common.d_2 errorHandler, ScarRewardedAdHandler scarRewardedAdHandler) {
        super(context, adInfo, queryInfo, errorHandler);
        // Set here because loadAd and onActivityReady both cast adEventListener to
        // RewardedAdListener to reach its inner listeners.
        this.adEventListener = new RewardedAdListener(scarRewardedAdHandler, this);
    }

    @Override
    public final void onActivityReady(Activity activity) {
        Object obj = this.ad;
        if (obj != null) {
            ((p8.c_2) obj).d(activity, ((RewardedAdListener) this.adEventListener).rewardListener);
            return;
        }
        com.unity3d.scar.adapter.common.b_2 a = com.unity3d.scar.adapter.common.b_2.a(this.adConfig);
        this.errorHandler.handleError(a);
    }

    public final void loadAd(AdRequest adRequest) {
        String str = this.adConfig.iconUrl;
        RewardedAdLoadCallback rewardedAdLoadCallback = ((RewardedAdListener) this.adEventListener).loadListener;
        p8.c_2.b(this.context, str, adRequest, rewardedAdLoadCallback);
    }
}
