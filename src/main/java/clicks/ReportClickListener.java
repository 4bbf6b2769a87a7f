/*
 * Routes a click by kind. Kind 2 shows the history list as a dialog over the Me tab, kind 0 starts
 * the network report screen from the connect result screen, and any other kind does nothing.
 */
package clicks;

import android.view.View;

import app.dialog.HistoryFragment;

import com.alsano.secure.fast.browser.ui.me.MeFragment;
import com.alsano.secure.fast.browser.boost.result.SuccessActivity;
import com.alsano.secure.fast.browser.boost.network.NetworkReportActivity;
import android.content.Intent;

/**
 * kind selects the target type: 2 is the Me tab, whose history card opens the history list.
 */
public final class ReportClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ReportClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2:
                MeFragment fragment = (MeFragment) target;
                // Showing the dialog through the child fragment manager keeps it owned by the Me
                // fragment; "custom" is only the tag it is added under.
                new HistoryFragment(null).show(fragment.getChildFragmentManager(), "custom");
                return;
            case 0:
                // The connect result screen's network report tool.
                SuccessActivity success = (SuccessActivity) target;
                success.startActivity(new Intent(success, NetworkReportActivity.class).putExtra("enter_from", "from_report"));
                return;
            default:
        }
    }
}
