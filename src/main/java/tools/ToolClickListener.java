/*
 * Opens the IP location screen from the result screen and tags the launch with "enter_from" set to
 * "from_report".
 */
package tools;

import android.content.Intent;
import android.view.View;

import com.alsano.secure.fast.browser.boost.network.NetworkLocationActivity;
import com.alsano.secure.fast.browser.boost.result.SuccessActivity;

/**
 * Tool rows; kind 1: the connect result screen's IP location tool.
 */
public final class ToolClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ToolClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // kind is not read here. The target must be a SuccessActivity, or this cast throws
        // ClassCastException.
        SuccessActivity activity = (SuccessActivity) target;
        activity.startActivity(new Intent(activity, NetworkLocationActivity.class).putExtra("enter_from", "from_report"));
    }
}
