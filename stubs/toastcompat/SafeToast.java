package toastcompat;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for ToastCompat's SafeToast (not served): shows the toast it wraps.
 */
public final class SafeToast {
    private final Toast toast;

    public SafeToast(Context context, Toast toast) {
        this.toast = toast;
    }

    public void show() {
        toast.show();
    }
}
