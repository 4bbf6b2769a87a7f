/*
 * Runnable that carries four untyped arguments and a kind code, and does one of two jobs in run().
 * Kind 0 performs the rewarded interstitial load away from the caller's thread, as queued by
 * RewardedInterstitialAdLoader.load, with arg1 to arg4 holding the Context, ad unit id, AdRequest
 * and px0 callback. Any other kind forwards its arguments to a method reached through a jl2
 * instance. Each argument is cast only inside run(), so a mismatched type fails there with
 * ClassCastException.
 */
package ad;

import a8.AdRequest;

import adsclient.RequestParcels;

import android.content.Context;
import android.os.RemoteException;
import android.util.Pair;

import com.google.android.gms.internal.ads.er2;
import com.google.android.gms.internal.ads.j00;
import com.google.android.gms.internal.ads.jl2;
import com.google.android.gms.internal.ads.k00;
import com.google.android.gms.internal.ads.kr2;
import com.google.android.gms.internal.ads.nr2;
import com.google.android.gms.internal.ads.px0;
import com.google.android.gms.internal.ads.sz;
import com.google.android.gms.internal.ads.tx;
import com.google.android.gms.internal.ads.w20;

public final class LoadTask implements Runnable {
    /**
     * 0 selects the ad load; every other value selects the forwarding branch.
     */
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    public LoadTask(Object arg1, Object arg2, Object arg3, Object arg4, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                final Context context = (Context) this.arg1;
                final String adUnitId = (String) this.arg2;
                final px0 loadCallback = (px0) this.arg4;
                try {
                    final k00 adLoader = new k00(context, adUnitId);
                    try {
                        sz adService = adLoader.a;
                        // With no service object nothing is sent, and the callback gets no call
                        // from this method.
                        if (adService != null) {
                            adService.D3(RequestParcels.create(adLoader.b, ((AdRequest)arg3).a), new j00(loadCallback, adLoader));
                        }
                    } catch (RemoteException e) {
                        w20.i("#007 Could not call remote method.", e);
                    }
                } catch (IllegalStateException e) {
                    // Catches an IllegalStateException thrown while building k00 or sending the
                    // request, and hands it to tx.b(context).a with the label
                    // RewardedInterstitialAd.load instead of letting it escape the worker.
                    tx.b(context).a("RewardedInterstitialAd.load", e);
                }
                break;
            default:
                ((jl2) this.arg1).b.h.s((Integer) ((Pair)this.arg2).first, (nr2) ((Pair)this.arg2).second, (er2) this.arg3, (kr2) this.arg4);
                break;
        }
    }
}
