package reader;

import android.content.Context;

import com.google.android.gms.internal.ads.c00;
import com.google.android.gms.internal.ads.yv;
import com.unity3d.scar.adapter.common.a_2;

import a8.AdRequest;
import callback.Callback2;
import collector.SignalRequest;
import collector.SignalsCollector;
import query.SignalQuery;

/**
 * Stand-in for Unity Ads' SCAR signals collector over a signals storage, under the name the code
 * uses: each placement's query is kept in the storage for its load.
 */
public final class CacheReader extends SignalsCollector {
    private final c00 storage;

    public CacheReader(c00 storage) {
        this.storage = storage;
    }

    @Override
    public void requestSignal(Context context, String placementId, boolean interstitial, a_2 group, yv result) {
        Callback2 metadata = new Callback2(placementId);
        storage.put(placementId, metadata);
        SignalRequest<Callback2> request = new SignalRequest<>(group, metadata, result);
        SignalQuery.generate(context, interstitial ? 2 : 3, new AdRequest(new AdRequest.Builder()), new SignalQuery.Callback() {
            @Override
            public void setTag(String errorMessage) {
                synchronized (group) {
                    result.message = errorMessage;
                    group.a--;
                    if (group.a <= 0 && group.b != null) {
                        group.b.run();
                    }
                }
            }

            @Override
            public void setListener(SignalQuery signalQuery) {
                metadata.query = signalQuery;
                request.complete(signalQuery, placementId, signalQuery.info.query);
            }
        });
    }

    @Override
    public void requestFormatSignal(Context context, boolean interstitial, a_2 group, yv result) {
        requestSignal(context, interstitial ? "gmaScarBiddingInterstitialSignal" : "gmaScarBiddingRewardedSignal", interstitial, group, result);
    }
}
