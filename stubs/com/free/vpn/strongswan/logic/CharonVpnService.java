package com.free.vpn.strongswan.logic;

import android.content.Intent;
import android.net.VpnService;

import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Stand-in for strongSwan's charon service (its native daemon does not run here). A start with
 * the connect extras sets CONNECTING, then CONNECTED when the server (extra "lllllll1", port
 * "l1111l1l") accepts a TCP connection, or UNREACHABLE and then DISABLED when it does not; the
 * DISCONNECT action goes through DISCONNECTING to DISABLED. No traffic is carried.
 */
public class CharonVpnService extends VpnService {
    public static final String LOG_FILE = "charon.log";
    public static final String DISCONNECT_ACTION = "com.supervpn.vpn.strongswan.CharonVpnService.DISCONNECT";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final VpnStateService states = VpnStateService.instance;
        if (intent == null || states == null) {
            return START_NOT_STICKY;
        }
        if (DISCONNECT_ACTION.equals(intent.getAction())) {
            states.setState(VpnStateService.State.DISCONNECTING, VpnStateService.ErrorState.NO_ERROR);
            states.setState(VpnStateService.State.DISABLED, VpnStateService.ErrorState.NO_ERROR);
            stopSelf();
            return START_NOT_STICKY;
        }
        final String host = intent.getStringExtra("lllllll1");
        final int port = intent.getIntExtra("l1111l1l", 500);
        states.setState(VpnStateService.State.CONNECTING, VpnStateService.ErrorState.NO_ERROR);
        // Unlike strongSwan's daemon, which negotiates IKEv2, this stub only tries a TCP connect;
        // no tunnel is built.
        new Thread(() -> {
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(host, port), 3000);
                states.setState(VpnStateService.State.CONNECTED, VpnStateService.ErrorState.NO_ERROR);
            } catch (Exception e) {
                states.setState(VpnStateService.State.CONNECTING, VpnStateService.ErrorState.UNREACHABLE);
                states.setState(VpnStateService.State.DISABLED, VpnStateService.ErrorState.UNREACHABLE);
            }
        }).start();
        return START_NOT_STICKY;
    }
}
