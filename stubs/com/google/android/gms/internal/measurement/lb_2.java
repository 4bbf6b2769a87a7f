package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a Google measurement flag holder (not served) under the obfuscated name the code
 * uses: b.b() gives its flags and a() the flag's value. No measurement service configures flags
 * here, so the flag keeps its default, off.
 */
public final class lb_2 {
    public static final lb_2 b = new lb_2();

    private final Flags flags = () -> false;

    public Flags b() {
        return flags;
    }

    public interface Flags {
        boolean a();
    }
}
