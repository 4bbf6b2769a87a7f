package a8;

import com.google.android.gms.internal.ads.c00;

/**
 * Stand-in for Google Mobile Ads' OnUserEarnedRewardListener under its obfuscated name.
 */
public interface l_2 {
    void a(c00 reward);
}
