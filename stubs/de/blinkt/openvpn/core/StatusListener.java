package de.blinkt.openvpn.core;

import android.app.ApplicationExitInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import java.io.File;

/**
 * Stand-in for ics-openvpn's status listener of the UI process: the connection to the status
 * service and the logging of the last exit reasons.
 */
public class StatusListener {
    public File mCacheDir;
    public Context mContext;
    public final ServiceConnection mConnection = new ServiceConnection() {
        // Empty here; ics-openvpn registers its status callbacks here.
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    public static void logExitNotification(ApplicationExitInfo info, String prefix) {
        if (info != null) {
            Log.i("OpenVPN", prefix + info.getReason() + " " + info.getDescription());
        }
    }
}
