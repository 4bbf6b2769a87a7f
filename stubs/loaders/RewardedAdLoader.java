package loaders;

import android.app.Activity;
import android.content.Context;

import com.unity3d.scar.adapter.common.GMAAdsError;
import com.unity3d.scar.adapter.common.IAdsErrorHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import a8.AdRequest;
import a8.g_2;
import ads.AdInfo;
import ads.AdLoadListener;
import app.ads3.BaseScarAd;
import b9.n_2;
import callback.Callback2;
import p8.RewardedAdLoadCallback;
import p8.c_2;

/**
 * Stand-in for Unity Ads' SCAR rewarded ad (ScarRewardedAd) under the name the code uses: loads a
 * rewarded ad for the placement's ad unit and hands its events to the handler, when there is one.
 */
public final class RewardedAdLoader extends BaseScarAd {
    private final ScarRewardedAdHandler handler;
    private c_2 rewardedAd;

    public RewardedAdLoader(Context context, Callback2 callback2, AdInfo adInfo, IAdsErrorHandler errorHandler) {
        this(context, callback2, adInfo, errorHandler, null);
    }

    public RewardedAdLoader(Context context, Callback2 callback2, AdInfo adInfo, IAdsErrorHandler errorHandler, ScarRewardedAdHandler handler) {
        super(context, adInfo, callback2, errorHandler);
        this.handler = handler;
    }

    @Override
    public void loadAd(AdRequest request, AdLoadListener loadListener) {
        c_2.b(context, adInfo.getIconUrl(), request, new RewardedAdLoadCallback() {
            @Override
            public void c(g_2 loadAdError) {
                if (handler != null) {
                    handler.onAdFailedToLoad(loadAdError.a, loadAdError.b);
                }
            }

            @Override
            public void d(Object ad) {
                rewardedAd = (c_2) ad;
                if (handler != null) {
                    handler.onAdLoaded();
                }
                loadListener.onAdLoaded();
            }
        });
    }

    @Override
    public void show(Activity activity) {
        if (rewardedAd == null) {
            errorHandler.handleError(GMAAdsError.AdNotLoadedError(adInfo));
            return;
        }
        rewardedAd.c(new n_2() {
            @Override
            public void f() {
                if (handler != null) {
                    handler.onAdClosed();
                }
            }

            @Override
            public void i() {
                if (handler != null) {
                    handler.onAdOpened();
                }
            }
        });
        rewardedAd.d(activity, reward -> {
            if (handler != null) {
                handler.onUserEarnedReward();
            }
        });
    }
}
