/*
 * Handles a click by casting the stored target according to mode. In mode 0 it runs the countdown
 * dialog's dismiss action and then closes the dialog. In any other mode it finishes the
 * FailedActivity with result -1.
 */
package dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.alsano.secure.fast.browser.boost.result.FailedActivity;

/**
 * Mode 0 expects a CountdownDialogFragment (its confirm button); any other mode expects a
 * FailedActivity.
 */
public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Held as Object, so a target that does not match the mode fails with ClassCastException at
     * the cast in onClick.
     */
    public final Object target;
    public final int mode;

    public ActivityClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                CountdownDialogFragment dialog = (CountdownDialogFragment) target;
                int nums = CountdownDialogFragment.DEFAULT_COUNT;
                
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The action is invoked before dismiss(), while the dialog is still showing.
                dialog.getOnDismissAction().invoke();
                dialog.dismiss();
                break;
            }
            default: {
                // FailedActivity
                FailedActivity activity = (FailedActivity) target;
                int num = FailedActivity.REQUEST_CODE;

                // -1 is Activity.RESULT_OK, which the activity that started this one reads as its
                // result.
                activity.setResult(-1);
                activity.finish();
            }
        }
    }
}
