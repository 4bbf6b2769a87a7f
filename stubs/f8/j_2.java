package f8;

import android.content.Context;

import com.google.android.gms.internal.ads.rt;

/**
 * Stand-in for Google Mobile Ads' task that makes an ad loader builder for an ad unit, under its
 * obfuscated name: d gives the builder.
 */
public final class j_2 {
    private final String adUnitId;

    public j_2(n_2 client, Context context, String adUnitId, rt adapterFactory) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean remote) {
        return new g0_2(adUnitId);
    }
}
