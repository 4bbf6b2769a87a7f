/*
 * Holds the state shared by the interstitial and rewarded adapters. The context, ad info, query
 * info and error handler are fixed in the constructor, and subclasses fill in the listener and the
 * loaded ad.
 */
package app.ads.scar2;

import android.content.Context;

import adquery.AdQueryInfo;

import ads.ActivityCallback;
import ads.AdInfo;

import com.google.android.gms.internal.ads.o00;

public abstract class BaseScarAdapter<T> implements ActivityCallback {
    public final AdInfo adConfig;
    public final AdQueryInfo loadCallback;
    public final Context context;
    public o00 adEventListener;
    /**
     * Stays null until the load listener stores a loaded object; onActivityReady in each subclass
     * reports to errorHandler while it is null.
     */
    public T ad;
    public final com.unity3d.scar.adapter.common.d_2 errorHandler;

    public BaseScarAdapter(Context context, AdInfo adInfo, AdQueryInfo queryInfo, com.unity3d.scar.adapter.common.d_2 errorHandler) {
        this.context = context;
        this.adConfig = adInfo;
        this.loadCallback = queryInfo;
        this.errorHandler = errorHandler;
    }
}
