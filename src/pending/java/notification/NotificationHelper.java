package notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.alsano.secure.fast.browser.base.R$color;
import com.alsano.secure.fast.browser.base.R$drawable;

import nf.d_2;

import q0.o_2;

/**
 * Builds the disconnect notification. The static fields are read from nf.a_2 once, when the class
 * loads.
 */
public final class NotificationHelper {

    public static final String channelName;
    public static final String packageName;
    public static final Bitmap largeIcon;
    public static Intent startIntent;
    public static final String notificationTypeKey;

    static {
        channelName = nf.a_2.b();
        packageName = nf.a_2.c();
        largeIcon = d_2.a(nf.a_2.a());
        startIntent = null;
        notificationTypeKey = nf.a_2.c() + ".notification_type";
    }

    public static Notification buildDisconnectNotification(Context context, NotificationManager notificationManager,
                String channelTitle, String channelMessage, boolean playAlert, int statusType) {
        // Importance 3 is IMPORTANCE_DEFAULT. Calling again with the same channel id does not
        // create a second channel.
        NotificationChannel channel = new NotificationChannel("channel_disconnect", channelName, 3);
        channel.setShowBadge(true);
        channel.enableLights(true);
        notificationManager.createNotificationChannel(channel);

        o_2 notificationCompatBuilder = new o_2(context, "channel_disconnect");
        notificationCompatBuilder.x.icon = R$drawable.ic_notification;
        notificationCompatBuilder.f(largeIcon);
        notificationCompatBuilder.d(channelTitle);
        notificationCompatBuilder.c(channelMessage);
        notificationCompatBuilder.t = 1;
        notificationCompatBuilder.n = notificationTypeKey;
        notificationCompatBuilder.o = true;
        notificationCompatBuilder.i = 1;
        notificationCompatBuilder.k = true;
        notificationCompatBuilder.e(16, false);
        notificationCompatBuilder.e(2, true);
        notificationCompatBuilder.q = "service";
        notificationCompatBuilder.j = 0;

        // A defaults value of -1 turns on all default sound, vibration and lights, and flag 1 is
        // FLAG_SHOW_LIGHTS. Both are set only when playAlert is true.
        if (playAlert) {
            Notification notification = notificationCompatBuilder.x;
            notification.defaults = -1;
            notification.flags |= 1;
        }

        // 0: error colour, 1: warning colour, 2: success colour
        if (statusType == 0) {
            // Each branch sets only s, so a statusType outside 0..2 leaves it unset.
            Object ignored = r0.a_2.a;
            notificationCompatBuilder.s = r0.a_2.d_2.a(context, R$color.error_text);
        } else if (statusType == 1) {
            Object ignored = r0.a_2.a;
            notificationCompatBuilder.s = r0.a_2.d_2.a(context, R$color.warning_text);
        } else if (statusType == 2) {
            Object ignored = r0.a_2.a;
            notificationCompatBuilder.s = r0.a_2.d_2.a(context, R$color.success_text);
        }

        // The intent is built on the first call and reused after that. An Intent already assigned
        // to this public field is used as it is.
        if (startIntent == null) {
            startIntent = new Intent();
            startIntent.setAction(nf.a_2.c() + ".START");
            startIntent.setPackage(packageName);
        }

        // 201326592 is 0x0C000000, which is FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT. With request
        // code 0, every call maps to the same PendingIntent and updates it in place.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, startIntent, 201326592);
        notificationCompatBuilder.g = pendingIntent;

        return notificationCompatBuilder.a();
    }
}
