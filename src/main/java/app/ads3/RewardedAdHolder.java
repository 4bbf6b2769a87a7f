/*
 * Creates and keeps one rewarded-ad load callback and one rewarded-ad display callback; both
 * nested subclasses are empty, so they behave exactly like their base classes.
 */
package app.ads3;

import com.google.android.gms.ads.rewarded.RewardedAdCallback;

import p8.RewardedAdLoadCallback;

public final class RewardedAdHolder {
    public final RewardedCallbackImpl rewardCallback__Listener;
    public final RewardedLoader loadCallback;


    public static final class RewardedLoader extends RewardedAdLoadCallback {
    }

    public static final class RewardedCallbackImpl extends RewardedAdCallback {
    }

    public RewardedAdHolder() {
        this.loadCallback = new RewardedLoader();
        this.rewardCallback__Listener = new RewardedCallbackImpl();
    }

}
