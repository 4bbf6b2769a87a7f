/*
 * Builds the ongoing quick-connect notification on every call, creating its channel on the first
 * call for each instance. The content text comes from ConnectionState: a starting string for state
 * 2, or rates for state 1. Those rates are measured against the last sample in TrafficStats, and
 * each call moves that sample forward and raises its peaks. Any other state gets a notification
 * with no content text.
 */
package app.vpn.stats;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import com.free.vpn.proxy.master.proxy.FastVpnService;
import com.free.vpn.proxy.master.proxy.R;

import java.util.Date;

import util.AppContext;
import util.AppUtils;

public final class QuickConnectNotification {
    public static QuickConnectNotification instance =null;
    public boolean channelCreated = false;
    public Notification.Builder builder;

    /**
     * Notification.Builder with a channel id and NotificationChannel exist only from API level 26,
     * which this lint suppression relates to.
     */
    @SuppressLint("NewApi")
    public Notification createNotification(Context context) {
        String chanid = "com.free.vpn.proxy.master.proxy.quick_connect";
        // A new builder is made on each call, so text set by an earlier call never carries over.
        this.builder = new Notification.Builder(context,chanid);
        if(!this.channelCreated) {
            String channelName = AppUtils.getChannelName();
            NotificationChannel notificationChannel = new NotificationChannel(chanid, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setLightColor(Color.BLUE);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            NotificationManager service = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
            service.createNotificationChannel(notificationChannel);
            this.channelCreated = true;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(AppUtils.getPackageName());
        PendingIntent pendingIntent = null;
        pendingIntent = PendingIntent.getActivity(context,0,intent,201326592);
        this.builder.setOngoing(true).setSmallIcon(R.drawable.ic_notification).setContentTitle(AppContext.getContext().getString(R.string.app_name)).setPriority(Notification.PRIORITY_HIGH).setCategory("service").setOnlyAlertOnce(true).setContentIntent(pendingIntent);
        // State 2: starting
        if(ConnectionState.getInstance().state == 2) {
            this.builder.setContentText(AppContext.getContext().getString(R.string.state_starting));
            Notification baseNotification = this.builder.build();
            return baseNotification;
        }

        // State 1: connected, show the current transfer speed
        if(ConnectionState.getInstance().state == 1) {
            // Created on first need with the current counters and time as its baseline, so the
            // first interval measured is almost empty.
            if (TrafficStats.instance == null) {
                TrafficStats.instance = new TrafficStats();
            }
            TrafficStats stats = TrafficStats.instance;
            // em1 and em2 are byte counts since the last sample and em3 is the elapsed
            // milliseconds; a zero interval is raised to 1 so the divisions below cannot fail.
            long em1 = FastVpnService.txBytes - stats.lastDownload;
            long em2 = FastVpnService.rxBytes - stats.lastUpload;
            long now = new Date().getTime();
            long em3 = now - stats.lastTime;
            if(em3 == 0L) {
                em3 = 1L;
            }

            // Integer math truncates to hundreds of bytes per second, and dividing by 10 then
            // gives thousands with one decimal: 250000 bytes over 2000 ms is 125000, then 1250,
            // then 125.0.
            double emDownload = ((double)(em1 * 1000L / em3 / 100L)) / 10f;
            double emUpload = ((double)(em2 * 1000L / em3 / 100L)) / 10f;

            // Moving the baseline by exactly the deltas used makes the next call measure from this
            // sample.
            stats.lastDownload = em1 + stats.lastDownload;
            stats.lastUpload = em2 + stats.lastUpload;
            stats.lastTime = stats.lastTime + em3;
            // Keeps the highest rates seen since the stats object was created.
            if(stats.peak != null) {
                if(stats.peak.maxDownload < emDownload) {
                    stats.peak.maxDownload = emDownload;
                }

                if(stats.peak.maxUpload< emUpload) {
                    stats.peak.maxUpload = emUpload;
                }
            }
            @SuppressLint("DefaultLocale") String cmpString = String.format("Upload : %sKB/s, Download: %sKB/s", emDownload, emUpload);
            this.builder.setContentText(cmpString);
        }
        Notification baseNotification = this.builder.build();
        return baseNotification;
    }
}
