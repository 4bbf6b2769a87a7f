package permission;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;

/** The OK of the browser's permission dialog: asks the system for the location permission. */
public final class GeolocationPermissionListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public GeolocationPermissionListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only fine location is asked for. Its result returns under code 1, apart from camera's 2
        // and microphone's 3.
        activity.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
    }
}
