package compat;

import android.net.VpnService;

/**
 * Settings of the tunnel that exist from API 29 on.
 */
public final class VpnBuilderCompat {

    /**
     * The tunnel is not metered, so apps treat it like the network beneath it.
     */
    public static void configure(VpnService.Builder builder) {
        // Callers must check the API level, since setMetered exists only from API 29.
        builder.setMetered(false);
    }
}
