package app.openvpn;

import android.os.Bundle;

import java.util.ArrayList;

import app.profile.VpnProfile;
import app.vpn4.ProfileInfo;

/**
 * Turns the OpenVPN template into the profile of one server: its host with the first stored UDP
 * (type 1) or TCP (type 2) port. connectionInfo keeps the last connection made, for the reports.
 */
public final class ProfileBuilder {
    public static ProfileBuilder instance;
    public static ProfileInfo connectionInfo;
    public VpnProfile profile;

    public ProfileBuilder(int kind) {
    }

    public static void fill(VpnProfile profile, Bundle options, int protocolType) {
        ProfileInfo info = new ProfileInfo();
        info.host = options.getString("lllllll1");
        // Any type other than 1 counts as TCP.
        info.useUdp = protocolType == 1;
        ArrayList<Integer> ports = options.getIntegerArrayList(info.useUdp ? "l1llll1l" : "l1llllll");
        // With no stored port, the template's own port is kept.
        info.port = ports == null || ports.isEmpty() ? profile.connection.port : ports.get(0);
        // This is static: the last fill wins for every later apply.
        connectionInfo = info;
    }

    /**
     * The profile dials the connection fill made.
     */
    public static void apply(VpnProfile profile) {
        // Called before any fill, this sets connection to null.
        profile.connection = connectionInfo;
    }
}
