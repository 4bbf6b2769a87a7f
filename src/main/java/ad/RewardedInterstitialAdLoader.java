/*
 * Abstract rewarded interstitial ad whose subclasses supply an adapter and show themselves on an
 * Activity, plus a static load entry point. load validates its arguments on the main thread, then
 * either queues a LoadTask of kind 0 on the n20.b executor or sends the request inline, depending
 * on two flags.
 */
package ad;

import a8.AdRequest;
import a8.n_2;

import adsclient.AdsSettings;
import adsclient.RequestParcels;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.hl_2;
import com.google.android.gms.internal.ads.j00;
import com.google.android.gms.internal.ads.k00;
import com.google.android.gms.internal.ads.n20;
import com.google.android.gms.internal.ads.px0;
import com.google.android.gms.internal.ads.sz;
import com.google.android.gms.internal.ads.w20;
import com.google.android.gms.internal.ads.xj_2;

public abstract class RewardedInterstitialAdLoader {

    public abstract n_2 getAdapter();

    public abstract void show(Activity activity);

    // 加载激励插屏广告
    public static void load(final Context context, final String adUnitId, final AdRequest adRequest, final px0 loadCallback) {
        // The checks run in this order, so a null argument is reported before a call from the
        // wrong thread.
        Preconditions.checkNotNull(context, "Context cannot be null.");
        Preconditions.checkNotNull(adUnitId, "AdUnitId cannot be null.");
        Preconditions.checkNotNull(adRequest, "AdRequest cannot be null.");
        Preconditions.checkNotNull(loadCallback, "LoadCallback cannot be null.");
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        xj_2.a(context);
        if (((Boolean) hl_2.k.d()).booleanValue()) {
            if (((Boolean) AdsSettings.instance.flags.a(xj_2.M8)).booleanValue()) {
                // The queued path needs both hl_2.k and the xj_2.M8 setting to be true; returning
                // here keeps the inline request below from also being sent.
                n20.b.execute(new LoadTask(context, adUnitId, adRequest, loadCallback, 0));
                return;
            }
        }

        final k00 adLoader = new k00(context, adUnitId);
        // Unlike LoadTask, only RemoteException is caught here, so an IllegalStateException from
        // this block reaches the caller.
        try {
            sz adService = adLoader.a;
            if (adService != null) {
                adService.D3(RequestParcels.create(adLoader.b, adRequest.a), new j00(loadCallback, adLoader));
            }
        } catch (RemoteException e) {
            w20.i("#007 Could not call remote method.", e);
        }
    }
}
