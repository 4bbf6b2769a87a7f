/*
 * Relays an interstitial ad's load and show events to a ScarInterstitialAdHandler.
 * ScarInterstitialAdapter.loadAd hands loadListener to i8.a_2.b. When loadListener's d receives
 * the loaded object, it calls handler.onAdLoaded, passes showListener to that object's c, and
 * stores the object as the adapter's ad so onActivityReady can use it. It then calls onAdLoaded on
 * the AdLoadListener held in the inherited field b, if one is set. showListener forwards each of
 * its five callbacks to the matching handler method.
 */
package app.ads.scar2;

import a8.g_2;

import ads.AdLoadListener;

import b9.n_2;

import com.google.android.gms.internal.ads.o00;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

public final class InterstitialAdListener2 extends o00 {
    public final ScarInterstitialAdapter adapter;
    public final i8.b_2 loadListener = new i8.b_2() {

        @Override // i8.b_2
        public final void c(g_2 error) {
            // On the error path the handler gets the error's field a and its string form, and the
            // adapter's ad keeps whatever value it had.
            handler.onAdFailedToLoad(error.a, error.toString());
        }

        @Override // i8.b_2
        public final void d(Object obj) {
            i8.a_2 adInterstitialLoader = (i8.a_2) obj;
            InterstitialAdListener2 scarAdapter = InterstitialAdListener2.this;
            scarAdapter.handler.onAdLoaded();
            adInterstitialLoader.c(scarAdapter.showListener);
            scarAdapter.adapter.ad = adInterstitialLoader;
            AdLoadListener adLoadListener = (AdLoadListener)scarAdapter.b;
            if (adLoadListener != null) {
                adLoadListener.onAdLoaded();
            }
        }
    };
    public final ScarInterstitialAdHandler handler;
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

    public InterstitialAdListener2(ScarInterstitialAdHandler scarInterstitialAdHandler, ScarInterstitialAdapter scarInterstitialAdapter) {
        this.handler = scarInterstitialAdHandler;
        this.adapter = scarInterstitialAdapter;
    }
}
