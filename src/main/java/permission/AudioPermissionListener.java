package permission;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;

/** The OK of the browser's permission dialog: asks the system for the microphone permission. */
public final class AudioPermissionListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public AudioPermissionListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The result returns to onRequestPermissionsResult with code 3. This keeps it apart from
        // camera's 2 and location's 1.
        activity.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 3);
    }
}
