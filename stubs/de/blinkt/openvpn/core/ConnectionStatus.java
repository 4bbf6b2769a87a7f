package de.blinkt.openvpn.core;

/**
 * Stand-in for ics-openvpn's connection levels. The app maps them by ordinal (0 connected, 2, 3
 * and 8 connecting, 5 not connected, 6 starting), so the order is the one its switch reads.
 */
public enum ConnectionStatus {
    LEVEL_CONNECTED,
    LEVEL_VPNPAUSED,
    LEVEL_CONNECTING_SERVER_REPLIED,
    LEVEL_CONNECTING_NO_SERVER_REPLY_YET,
    LEVEL_NONETWORK,
    LEVEL_NOTCONNECTED,
    LEVEL_START,
    LEVEL_AUTH_FAILED,
    LEVEL_WAITING_FOR_USER_INPUT
}
