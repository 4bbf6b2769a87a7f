package app.vpn4;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

import app.profile.VpnProfile;
import de.blinkt.openvpn.core.OpenVPNService;

/**
 * Stand-in for ics-openvpn's profile manager: the profiles kept in this process, the current one,
 * and starting or stopping the OpenVPN stand-in service for a profile.
 */
public class VpnProfileManager {
    private static VpnProfileManager instance;
    public static VpnProfile currentProfile;
    public final HashMap<String, VpnProfile> profiles = new HashMap<>();

    public static synchronized VpnProfileManager getInstance(Context context) {
        if (instance == null) {
            instance = new VpnProfileManager();
        }
        return instance;
    }

    public static void start(Context context, VpnProfile profile) {
        getInstance(context).profiles.put(profile.getUuid(), profile);
        context.startService(new Intent(context, OpenVPNService.class));
    }

    public void stop(Context context, VpnProfile profile) {
        context.stopService(new Intent(context, OpenVPNService.class));
    }
}
