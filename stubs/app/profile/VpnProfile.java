package app.profile;

import java.util.UUID;

import app.vpn4.ProfileInfo;

/**
 * Stand-in for ics-openvpn's VPN profile: its name, uuid, server and the connection the
 * OpenVPN stand-in service dials.
 */
public class VpnProfile {
    public String name;
    public String uuid = UUID.randomUUID().toString();
    public String server;
    public boolean selected;
    public ProfileInfo connection = new ProfileInfo();

    public String getUuid() {
        return uuid;
    }

    public String getUuidString() {
        return uuid;
    }
}
