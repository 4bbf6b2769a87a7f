package toastcompat;

import android.content.Context;
import android.content.ContextWrapper;
import android.widget.Toast;

/**
 * Stand-in for ToastCompat's SafeToastContext (not served): the context a toast's view is shown
 * with; hands everything on to the wrapped context.
 */
public final class SafeToastContext extends ContextWrapper {
    /**
     * The toast is ignored, unlike ToastCompat, whose context catches BadTokenException when the
     * toast's window is added.
     */
    public SafeToastContext(Context base, Toast toast) {
        super(base);
    }
}
