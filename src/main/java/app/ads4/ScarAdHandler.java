/*
 * Subclass of i_2 that creates rewarded and interstitial adapters and passes a task that loads
 * each one to y0_2.k. The constructor wraps the token in a ScarToken inside a SignalStore and
 * shares that store with both adapter kinds it creates. The load tasks later record each loaded
 * adapter in the inherited map b.
 */
package app.ads4;

import android.content.Context;

import androidx.lifecycle.y0_2;

import com.unity3d.scar.adapter.common.d_2;
import com.unity3d.scar.adapter.common.i_2;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import ads.AdInfo;

import app.ads.scar2.ScarInterstitialAdapter;
import app.ads.scar2.ScarRewardedAdapter;
import app.ads.scar3.SignalProvider;
import app.ads.signals.SignalStore;
import app.scar.ScarToken;

public final class ScarAdHandler extends i_2 {
    public final SignalStore scarAdapter;

    public ScarAdHandler(d_2 adapterConfig, String token) {
        super(adapterConfig);
        scarAdapter = new SignalStore(new ScarToken(token));
        // Field a is inherited; it is assigned after the store exists so the provider wraps the
        // same store the adapters receive.
        a = new SignalProvider(scarAdapter);
    }

    @Override
    public final void a(Context context, AdInfo listener, ScarRewardedAdHandler handler) {
        // The inherited field d is handed to the adapter along with the caller's context, ad info
        // and handler.
        ScarRewardedAdapter adLoader = new ScarRewardedAdapter(context, scarAdapter, listener, d, handler);
        y0_2.k(new RewardedLoadTask(this, adLoader, listener));
    }

    @Override
    public final void b(Context context, AdInfo listener, ScarInterstitialAdHandler handler) {
        ScarInterstitialAdapter adLoader = new ScarInterstitialAdapter(context, scarAdapter, listener, d, handler);
        y0_2.k(new InterstitialLoadTask(this, adLoader, listener));
    }
}
