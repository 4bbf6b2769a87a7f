/*
 * Builds, but does not post, an ongoing notification on the channel_disconnect channel. Each call
 * registers that channel, then sets the caller's title and text, a colour picked by statusType,
 * and a tap action. The tap action uses one Intent built on the first call and kept in a static
 * field for later calls. Posting the returned Notification is left to the caller.
 */
package notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableKt;

import com.alsano.secure.fast.browser.base.R;

import util.AppUtils;

/**
 * Builds the disconnect notification. The static fields are read from AppUtils once, when the
 * class loads.
 */
public final class NotificationHelper {

    public static final String channelName;
    public static final String packageName;
    public static final Bitmap largeIcon;
    /**
     * Not final: it stays null until the first buildDisconnectNotification call builds it, then
     * every later call shares it.
     */
    public static Intent startIntent;
    public static final String notificationTypeKey;

    static {
        channelName = AppUtils.getChannelName();
        packageName = AppUtils.getPackageName();
        largeIcon = DrawableKt.toBitmap(AppUtils.getAppIcon(), 96, 96, null);
        startIntent = null;
        // For a package name p this gives p.notification_type, which is used as the group key.
        notificationTypeKey = AppUtils.getPackageName() + ".notification_type";
    }

    public static Notification buildDisconnectNotification(Context context, NotificationManager notificationManager,
                String channelTitle, String channelMessage, boolean playAlert, int statusType) {
        NotificationChannel channel = new NotificationChannel("channel_disconnect", channelName, 3);
        channel.setShowBadge(true);
        channel.enableLights(true);
        // Runs on every call. Registering a channel ID that already exists does not create a
        // second channel.
        notificationManager.createNotificationChannel(channel);

        NotificationCompat.Builder notificationCompatBuilder = new NotificationCompat.Builder(context, "channel_disconnect");
        notificationCompatBuilder.setSmallIcon(R.drawable.ic_notification);
        notificationCompatBuilder.setLargeIcon(largeIcon);
        notificationCompatBuilder.setContentTitle(channelTitle);
        notificationCompatBuilder.setContentText(channelMessage);
        notificationCompatBuilder.setVisibility(1);
        notificationCompatBuilder.setGroup(notificationTypeKey);
        notificationCompatBuilder.setGroupSummary(true);
        notificationCompatBuilder.setNumber(1);
        notificationCompatBuilder.setShowWhen(true);
        notificationCompatBuilder.setAutoCancel(false);
        // Ongoing and not auto-cancelled, so a tap does not dismiss it.
        notificationCompatBuilder.setOngoing(true);
        notificationCompatBuilder.setCategory("service");
        notificationCompatBuilder.setPriority(0);

        if (playAlert) {
            notificationCompatBuilder.setDefaults(-1);
        }

        // 0: error colour, 1: warning colour, 2: success colour
        if (statusType == 0) {
            // Each branch sets only the colour, so a statusType outside 0..2 leaves it unset.
            notificationCompatBuilder.setColor(ContextCompat.getColor(context, R.color.error_text));
        } else if (statusType == 1) {
            notificationCompatBuilder.setColor(ContextCompat.getColor(context, R.color.warning_text));
        } else if (statusType == 2) {
            notificationCompatBuilder.setColor(ContextCompat.getColor(context, R.color.success_text));
        }

        // The action is built from the package name and the intent is limited to this package, so
        // only a component in this app can receive it.
        if (startIntent == null) {
            startIntent = new Intent();
            startIntent.setAction(AppUtils.getPackageName() + ".START");
            startIntent.setPackage(packageName);
        }

        // Request code 0 with the same Intent each time means every call gets a PendingIntent
        // matching the earlier ones rather than a separate one.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, startIntent, 201326592);
        notificationCompatBuilder.setContentIntent(pendingIntent);

        // build() only creates the Notification; nothing here posts it.
        return notificationCompatBuilder.build();
    }
}
