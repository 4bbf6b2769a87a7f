/*
 * Sends display events of one InterstitialAd2 to its report methods: d reports a click, f a close
 * and i a show, while g passes the error code as text to callback.onAdShowFailed and h only logs.
 */
package app.ads.fullscreen;

import app.ads6.AdCallback;
import logging.AdLog;

public final class InterstitialShowListener extends b9.n_2 {
    public final InterstitialAd2 ad;
    public InterstitialShowListener(InterstitialAd2 ad2) {
        this.ad = ad2;
    }
    @Override // b9.n_2
    public final void d() {
        this.ad.reportClick();
    }

    @Override // b9.n_2
    public final void f() {
        this.ad.reportClose();
    }

    @Override // b9.n_2
    public final void g(a8.a_2 adError) {
        // The numeric code is passed on as a string, e.g. 3 becomes "3"; field b only appears in
        // the log line.
        int errorCode = adError.a;
        AdLog.log("on int ad show failed code = " + errorCode + " msg = " + adError.b);
        String s = String.valueOf(errorCode);
        AdCallback callback = this.ad.callback;
        if (callback != null){
            callback.onAdShowFailed(s);
            return;
        }
    }

    @Override // b9.n_2
    public final void h() {
        AdLog.log("on int ad open");
    }

    @Override // b9.n_2
    public final void i() {
        AdLog.log("on int ad open");
        this.ad.reportShow();
    }
}
