package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a Google Mobile Ads class that the code uses under this obfuscated name in two
 * roles: a RewardItem (its type and amount, d) and the SCAR signals storage (a gives what put
 * stored under a placement).
 */
public final class c00 {
    private final String type;
    private final int amount;
    private final Map<String, Object> stored = new HashMap<>();

    public c00() {
        this(null, 0);
    }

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

    public Object a(String key) {
        return stored.get(key);
    }

    public void put(String key, Object value) {
        stored.put(key, value);
    }
}
