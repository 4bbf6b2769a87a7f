package de.blinkt.openvpn.core;

import android.content.Intent;
import android.net.VpnService;
import android.os.IBinder;
import android.widget.Toast;

import java.net.InetSocketAddress;
import java.net.Socket;

import app.profile.VpnProfile;
import app.vpn4.ProfileInfo;
import app.vpn4.VpnProfileManager;

/**
 * Stand-in for ics-openvpn's service (its openvpn process does not run here). A start reports
 * LEVEL_START, then LEVEL_CONNECTED when the profile's server accepts a TCP connection, or
 * NOPROCESS when it does not; a stop of a started connection reports NOPROCESS. No traffic is carried.
 * f is the profile of the started connection, u the last toast shown (the build's names).
 */
public class OpenVPNService extends VpnService {
    public static final String START_SERVICE = "de.blinkt.openvpn.START_SERVICE";
    private boolean running;
    public VpnProfile f;
    public Toast u;

    private final IOpenVPNServiceInternal.Stub binder = new IOpenVPNServiceInternal.Stub() {
        @Override
        public boolean C0(boolean replaceConnection) {
            stopVpn();
            return true;
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        if (intent != null && START_SERVICE.equals(intent.getAction())) {
            return binder;
        }
        return super.onBind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final VpnProfile profile = VpnProfileManager.currentProfile;
        f = profile;
        running = true;
        VpnStatus.updateStateString("START", "", ConnectionStatus.LEVEL_START);
        new Thread(() -> {
            ProfileInfo remote = profile == null ? null : profile.connection;
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(remote.host, remote.port), 3000);
                VpnStatus.updateStateString("CONNECTED", "", ConnectionStatus.LEVEL_CONNECTED);
            } catch (Exception e) {
                VpnStatus.updateStateString("NOPROCESS", "connect failed: " + e.getMessage(), ConnectionStatus.LEVEL_NOTCONNECTED);
            }
        }).start();
        return START_NOT_STICKY;
    }

    public void stopVpn() {
        if (!running) {
            return;
        }
        running = false;
        VpnStatus.updateStateString("NOPROCESS", "", ConnectionStatus.LEVEL_NOTCONNECTED);
        stopSelf();
    }
}
