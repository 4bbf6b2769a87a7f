package collector;

import android.content.Context;

import com.google.android.gms.internal.ads.yv;
import com.unity3d.scar.adapter.common.a_2;

/**
 * Stand-in for Unity Ads' SCAR signals collector under the name the code uses.
 */
public abstract class SignalsCollector {

    public abstract void requestSignal(Context context, String signalKey, boolean interstitial, a_2 group, yv result);

    public abstract void requestFormatSignal(Context context, boolean interstitial, a_2 group, yv result);
}
