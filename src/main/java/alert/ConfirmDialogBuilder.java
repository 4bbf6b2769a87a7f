package alert;

import android.content.Context;
import android.content.DialogInterface;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * The app's alert dialog builder: a Material alert in the given theme overlay (0 for the default),
 * with OK and Cancel buttons that take only their listeners.
 */
public final class ConfirmDialogBuilder extends MaterialAlertDialogBuilder {

    public ConfirmDialogBuilder(int themeOverlay, Context context) {
        // The overlay comes first here but second in the Material constructor.
        super(context, themeOverlay);
    }

    public ConfirmDialogBuilder setPositiveListener(DialogInterface.OnClickListener listener) {
        // Returns this builder's own type so the two setters chain with each other.
        setPositiveButton(android.R.string.ok, listener);
        return this;
    }

    public ConfirmDialogBuilder setNegativeListener(DialogInterface.OnClickListener listener) {
        setNegativeButton(android.R.string.cancel, listener);
        return this;
    }
}
