/*
 * Non-cancelable message dialog whose only wired control, btnUpgrade, calls the listener's
 * onConfirm and then dismisses the dialog.
 */
package app.dialog2;

import android.app.Activity;
import android.view.View;

import com.alsano.secure.fast.browser.base.R;

public final class LoadingDialog extends BaseDialog implements View.OnClickListener {
    public LoadingDialog(Activity activity) {
        super(activity, R.style.dialog_untran);
        setCancelable(false);
        setContentView(R.layout.dialog_msg);
        findViewById(R.id.btnUpgrade).setOnClickListener(this);
        // Clears the window animation at construction, but BaseDialog.onStart still applies its
        // slide animation while animate is true.
        getWindow().setWindowAnimations(0);
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.btnUpgrade) {
            if (listener != null) listener.onConfirm();
            dismiss();
        }
    }
}
