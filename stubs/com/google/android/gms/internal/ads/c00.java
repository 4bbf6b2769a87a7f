package com.google.android.gms.internal.ads;

/**
 * Stand-in for Google Mobile Ads' RewardItem under the obfuscated name the code uses: its type and
 * amount (d).
 */
public final class c00 {
    private final String type;
    private final int amount;

    public c00(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public String getType() {
        return type;
    }

    public int d() {
        return amount;
    }
}
