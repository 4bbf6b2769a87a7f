/*
 * Base dialog tied to an Activity. Its show, dismiss and cancel do nothing when the activity is
 * null or finishing, and they print and swallow any exception. The window is made to fill the
 * screen in onCreate, and a slide animation is applied in onStart unless animate is false.
 * Subclasses route their button clicks to the shared listener.
 */
package app.dialog2;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

import com.alsano.secure.fast.browser.base.R;

import app.widget.ThemedDialog;

public class BaseDialog extends ThemedDialog {
    public final Activity activity;
    public DialogListener listener;
    public boolean animate = true;
    /**
     * Set by dialogs that track whether they were closed (OptionsDialog starts it false).
     */
    public boolean dismissed;

    public BaseDialog(Activity activity, int res) {
        super(res, activity);
        this.activity = activity;
    }

    @Override
    public final void dismiss() {
        try {
            if (activity == null || activity.isFinishing()) {
                return;
            }
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void cancel() {
        try {
            if (activity == null || activity.isFinishing()) {
                return;
            }
            super.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WindowManager.LayoutParams attr = getWindow().getAttributes();
        // -1 is MATCH_PARENT, so the dialog window fills both width and height.
        attr.height = -1;
        attr.width = -1;
        getWindow().setAttributes(attr);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // This is checked at every start, so changing animate takes effect the next time the
        // dialog is shown.
        if (animate) {
            getWindow().setWindowAnimations(R.style.animation_slide_from_right);
        }
    }

    @Override
    public final void show() {
        try {
            if (activity == null || activity.isFinishing())
                return;

            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The subclasses shown call these from their click handlers: onConfirm for the positive button
     * and onCancel when the user backs out.
     */
    public interface DialogListener {
        void onConfirm();
        void onCancel();
    }

}
