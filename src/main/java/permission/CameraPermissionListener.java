package permission;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;

/** The OK of the browser's permission dialog: asks the system for the camera permission. */
public final class CameraPermissionListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public CameraPermissionListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The result returns to onRequestPermissionsResult with code 2. This keeps it apart from
        // location's 1 and microphone's 3.
        activity.requestPermissions(new String[]{Manifest.permission.CAMERA}, 2);
    }
}
