/*
 * Builds a mailto: SENDTO intent with the feedback subject and starts it. If no mail app can take
 * it, the exception is printed and nothing opens.
 */
package support;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.alsano.secure.fast.browser.R;

/**
 * Opens a mail app to write feedback about the app.
 */
public final class SupportLauncher {
    public static void launch(Context context) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.me_feedback_title));
        // Needed because the context may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
