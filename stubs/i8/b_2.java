package i8;

import a8.g_2;

/**
 * Stand-in for Google Mobile Ads' InterstitialAdLoadCallback under its obfuscated name: c failed,
 * d loaded (the InterstitialAd).
 */
public abstract class b_2 {

    public void c(g_2 loadAdError) {
    }

    public void d(Object ad) {
    }
}
