/*
 * Holds a RewardAdLoader; when a is called with the c00 value, it calls getType and d on that
 * value and stores nothing on the loader.
 */
package app.ads.fullscreen;

import com.google.android.gms.internal.ads.c00;

public final class RewardedInterstitialListener implements a8.l_2 {
    public final RewardAdLoader ad;
    public RewardedInterstitialListener(RewardAdLoader rewarded) {
        this.ad = rewarded;
    }

    @Override
    public final void a(c00 rewarded) {
        this.ad.getClass();
        rewarded.getType();
        rewarded.d();
    }
}
