package de.blinkt.openvpn.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.HashMap;

/**
 * Stand-in for ics-openvpn's status service: keeps the password handed to each profile.
 */
public class OpenVPNStatusService extends Service {
    public static final HashMap<String, String> passwords = new HashMap<>();

    private final IServiceStatus.Stub binder = new IServiceStatus.Stub() {
        @Override
        public void A3(int type, String uuid, String password) {
            // This stub ignores the type, so a later password for the same profile replaces the
            // earlier one, unlike ics-openvpn, which caches one per type.
            passwords.put(uuid, password);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
