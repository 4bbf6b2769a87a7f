/*
 * ProgressDialog whose dismiss is skipped when the activity is finishing. It is also skipped when
 * the activity is null.
 */
package app.dialog2;

import android.app.Activity;
import android.app.ProgressDialog;

import androidx.fragment.app.FragmentActivity;

public final class LoadingDialog2 extends ProgressDialog {

    public final Activity activity;

    public LoadingDialog2(int theme, FragmentActivity activity) {
        super(activity, theme);
        this.activity = activity;
    }

    @Override
    public final void dismiss() {
        // There is no try/catch here, unlike BaseDialog, so an exception from super.dismiss
        // reaches the caller.
        if (activity != null) {
            if (activity.isFinishing()) {
                return;
            }

            super.dismiss();
        }
    }
}
