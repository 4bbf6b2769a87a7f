package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a Google measurement flag holder (not served) under the obfuscated name the code
 * uses: b.b() gives its flags and i(), g() and g0() the flags' values. No measurement service
 * configures flags here, so each flag keeps its default, off.
 */
public final class ha_2 {
    public static final ha_2 b = new ha_2();

    private final Flags flags = () -> false;

    public Flags b() {
        return flags;
    }

    public interface Flags {
        boolean i();

        default boolean g() {
            return false;
        }

        default boolean g0() {
            return false;
        }
    }
}
