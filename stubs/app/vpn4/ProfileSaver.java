package app.vpn4;

import android.content.Context;

import app.profile.VpnProfile;

/**
 * Stand-in for ics-openvpn's profile store: keeps the profile with the profile manager.
 */
public class ProfileSaver {
    public static void save(Context context, VpnProfile profile) {
        VpnProfileManager.getInstance(context).profiles.put(profile.getUuid(), profile);
    }
}
