package app.ads3;

import android.app.Activity;
import android.content.Context;

import com.unity3d.scar.adapter.common.IAdsErrorHandler;
import com.unity3d.scar.adapter.common.b_2;

import a8.AdRequest;
import ads.ActivityCallback;
import ads.AdInfo;
import ads.AdLoadListener;
import callback.Callback2;

/**
 * Stand-in for Unity Ads' SCAR ad base (ScarAdBase): load builds the ad request from the placement's
 * signal and ad string, or reports an error when no signal was collected for it; the Unity SDK
 * shows a loaded ad through onActivityReady.
 */
public abstract class BaseScarAd implements ActivityCallback {
    public final Context context;
    public final AdInfo adInfo;
    public final Callback2 callback2;
    public final IAdsErrorHandler errorHandler;

    public BaseScarAd(Context context, AdInfo adInfo, Callback2 callback2, IAdsErrorHandler errorHandler) {
        this.context = context;
        this.adInfo = adInfo;
        this.callback2 = callback2;
        this.errorHandler = errorHandler;
    }

    public abstract void show(Activity activity);

    public abstract void loadAd(AdRequest request, AdLoadListener loadListener);

    public void load(AdLoadListener loadListener) {
        if (callback2 == null || callback2.query == null) {
            errorHandler.handleError(new b_2("Missing signals for placement " + adInfo.title));
            return;
        }
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.a.m = adInfo.imageUrl;
        loadAd(new AdRequest(builder), loadListener);
    }

    @Override
    public void onActivityReady(Activity activity) {
        show(activity);
    }
}
