package m8;

import android.os.Bundle;

/**
 * Stand-in for Google Mobile Ads' NativeAd under its obfuscated name: its text assets, a()
 * destroys it; the ad view records its impression and clicks.
 */
public abstract class a_2 {

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract void a();

    public abstract void recordImpression(Bundle bundle);

    public abstract void performClick(Bundle bundle);
}
