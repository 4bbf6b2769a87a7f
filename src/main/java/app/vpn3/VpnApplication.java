/*
 * Sets up the VPN application. A security provider is registered when the class loads. onCreate
 * then creates three notification channels and binds a status listener to the OpenVPN status
 * service. On API 30 and later it also logs the most recent recorded exit of the service process
 * and of the UI process.
 */
package app.vpn3;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.free.vpn.strongswan.security.LocalCertificateKeyStoreProvider;
import com.alsano.secure.fast.browser.union.R;

import platform.ExitReasonLookup;

import de.blinkt.openvpn.core.OpenVPNStatusService;
import de.blinkt.openvpn.core.StatusListener;

import java.security.Security;
import java.util.Iterator;
import java.util.List;

import base.BaseApplication;

public class VpnApplication extends BaseApplication {
    static {
        // Runs once when the class is loaded, so the provider is registered before onCreate.
        Security.addProvider(new LocalCertificateKeyStoreProvider());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        int sdkInt = Build.VERSION.SDK_INT;
        NotificationManager manager = (NotificationManager) this.getSystemService("notification");

        // Channel ids are fixed strings; the third argument sets each channel's importance, here
        // 1, 3 and 4 for the three channels.
        NotificationChannel ch = new NotificationChannel("channel_run_background", this.getString(R.string.channel_name_background), 1);
        ch.setDescription(this.getString(R.string.channel_description_background));
        ch.enableLights(false);
        ch.setLockscreenVisibility(-1);
        ch.setShowBadge(true);
        ch.setLightColor(-12303292);
        manager.createNotificationChannel(ch);
        NotificationChannel ch1 = new NotificationChannel("channel_new_stat", this.getString(R.string.channel_name_status), 3);
        ch1.setDescription(this.getString(R.string.channel_description_status));
        ch1.enableLights(true);
        ch1.setShowBadge(true);
        ch1.setLightColor(-16776961);
        manager.createNotificationChannel(ch1);
        NotificationChannel ch2 = new NotificationChannel("channel_user_req", this.getString(R.string.channel_name_userreq), 4);
        ch2.setDescription(this.getString(R.string.channel_description_userreq));
        ch2.enableVibration(true);
        ch2.setShowBadge(true);
        ch2.setLightColor(-16711681);
        manager.createNotificationChannel(ch2);
        // The binding reports to conn.mConnection; the cache directory is set on the listener
        // before binding and the context right after.
        StatusListener conn = new StatusListener();
        Context ctx = this.getApplicationContext();
        Intent intent = new Intent(ctx, OpenVPNStatusService.class);
        intent.setAction("de.blinkt.openvpn.START_SERVICE");
        conn.mCacheDir = ctx.getCacheDir();
        ctx.bindService(intent, conn.mConnection, 1);
        conn.mContext = ctx;
        // ApplicationExitInfo and the historical exit reasons exist only from API 30.
        if (sdkInt >= 30) {
            ApplicationExitInfo serviceInfo = null;
            ApplicationExitInfo uiInfo = null;
            ActivityManager activityManager = (ActivityManager) ctx.getSystemService("activity");
            List<ApplicationExitInfo> exitInfos = (List<ApplicationExitInfo>) ExitReasonLookup.getHistoricalReasons(activityManager);
            Iterator<ApplicationExitInfo> iterator = exitInfos.iterator();
            // keep the newest exit of the VPN service process and of the UI process
            while (iterator.hasNext()) {

                ApplicationExitInfo exitInfo = iterator.next();

                // Process names ending in :openvpn count as the service process and every other
                // entry as the UI process; for each, a later timestamp wins, so service exits at
                // 100 and 200 keep the one at 200.
                if (exitInfo.getProcessName().endsWith(":openvpn")) {
                    if (serviceInfo == null || exitInfo.getTimestamp() > serviceInfo.getTimestamp()) {
                        serviceInfo = exitInfo;
                    }
                } else if (uiInfo == null || exitInfo.getTimestamp() > uiInfo.getTimestamp()) {
                    uiInfo = exitInfo;
                }
            }
            // Either argument is null when no matching exit was recorded.
            StatusListener.logExitNotification(serviceInfo, "Last exit reason reported by Android for Service Process: ");
            StatusListener.logExitNotification(uiInfo, "Last exit reason reported by Android for UI Process: ");
        }
    }
}
