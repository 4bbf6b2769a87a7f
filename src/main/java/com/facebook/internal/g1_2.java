package com.facebook.internal;

import android.view.View;

import app.dialog3.ShareDialog;
import com.alsano.secure.fast.browser.boost.result.FailedActivity;

/**
 * A click listener of the app under the name the build gave it; kind selects the target: 5 is the
 * shortcut editor, whose back button closes it without saving.
 */
public final class g1_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public g1_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kinds other than 3 and 5 do nothing. target must have the type its kind casts to, or a
        // ClassCastException is thrown.
        switch (kind) {
            case 5:
                ((ShareDialog) target).dismiss();
                return;
            case 3:
                // The failed screen's second button: connect again (ProxyActivity retries on OK).
                FailedActivity failed = (FailedActivity) target;
                // -1 equals Activity.RESULT_OK.
                failed.setResult(-1);
                failed.finish();
                return;
            default:
        }
    }
}
