/*
 * Relays a rewarded ad's load, show and reward events to a ScarRewardedAdHandler.
 * ScarRewardedAdapter.loadAd hands loadListener to p8.c_2.b. When d receives the loaded object, it
 * calls handler.onAdLoaded, passes showListener to the object's c, stores it as the adapter's ad,
 * and notifies the AdLoadListener in the inherited field b if one is set.
 * ScarRewardedAdapter.onActivityReady passes rewardListener along with the activity.
 */
package app.ads.scar2;

import a8.g_2;
import a8.l_2;

import ads.AdLoadListener;

import b9.n_2;

import com.google.android.gms.internal.ads.c00;
import com.google.android.gms.internal.ads.o00;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import p8.RewardedAdLoadCallback;

public final class RewardedAdListener extends o00 {
    public final ScarRewardedAdapter adapter;
    public final RewardedAdLoadCallback loadListener = new RewardedAdLoadCallback() {

        @Override
        public final void c(g_2 error) {
            handler.onAdFailedToLoad(error.a, error.toString());
        }

        @Override
        public final void d(Object obj) {
            p8.c_2 rwdLoader = (p8.c_2) obj;
            RewardedAdListener scarAdapter = RewardedAdListener.this;
            scarAdapter.handler.onAdLoaded();
            rwdLoader.c(scarAdapter.showListener);
            scarAdapter.adapter.ad = rwdLoader;
            // The cast needs b to be null or an AdLoadListener; any other value throws
            // ClassCastException here, after the ad has already been stored.
            AdLoadListener adLoadListener = (AdLoadListener)scarAdapter.b;
            if (adLoadListener != null) {
                adLoadListener.onAdLoaded();
            }
        }
    };
    public final ScarRewardedAdHandler handler;
    public final l_2 rewardListener = new l_2() {
        @Override
        public final void a(c00 rewardItem) {
            // The reward item is never read, so only the fact of the callback reaches the handler.
            handler.onUserEarnedReward();
        }
    };
    public final n_2 showListener = new n_2() {
        @Override
        public final void d() {
            handler.onAdClicked();
        }

        @Override
        public final void f() {
            handler.onAdClosed();
        }

        @Override
        public final void g(a8.a_2 error) {
            handler.onAdFailedToShow(error.a, error.toString());
        }

        @Override
        public final void h() {
            handler.onAdImpression();
        }

        @Override
        public final void i() {
            handler.onAdOpened();
        }
    };

    public RewardedAdListener(ScarRewardedAdHandler scarRewardedAdHandler, ScarRewardedAdapter scarRewardedAdapter) {
        this.handler = scarRewardedAdHandler;
        this.adapter = scarRewardedAdapter;
    }
}
