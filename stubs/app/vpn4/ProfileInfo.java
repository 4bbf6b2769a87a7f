package app.vpn4;

/**
 * Stand-in for ics-openvpn's server connection entry of a profile: host, port and transport.
 */
public class ProfileInfo {
    public String host;
    public int port;
    public boolean useUdp;
}
