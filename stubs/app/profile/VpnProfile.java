package app.profile;

import java.util.UUID;

import app.vpn4.ProfileInfo;

/**
 * Stand-in for ics-openvpn's VPN profile: its name, uuid, server and the connection the
 * OpenVPN stand-in service dials, and the form of a file embedded in a profile value.
 */
public class VpnProfile {
    public String name;
    public String uuid = UUID.randomUUID().toString();
    public String server;
    public boolean selected;
    public ProfileInfo connection = new ProfileInfo();

    /** Marks a profile value that holds a file's content instead of its path. */
    public static final String INLINE_TAG = "[[INLINE]]";
    /** Starts an embedded value that also names its file: [[NAME]]name[[INLINE]]content. */
    public static final String DISPLAYNAME_TAG = "[[NAME]]";

    public static boolean isEmbedded(String data) {
        return data != null && (data.startsWith(INLINE_TAG) || data.startsWith(DISPLAYNAME_TAG));
    }

    public static String getEmbeddedData(String data) {
        int index = data.indexOf(INLINE_TAG);
        return index < 0 ? data : data.substring(index + INLINE_TAG.length());
    }

    public String getUuid() {
        return uuid;
    }

    public String getUuidString() {
        return uuid;
    }
}
