package handlers;

import android.view.View;

import com.alsano.secure.fast.browser.boost.network.NetworkReportActivity;
import com.alsano.secure.fast.browser.boost.ui.ProxyFragment;

import support.SupportLauncher;

/**
 * kind selects the target type: 1 is the network diagnostic screen, whose feedback icon opens
 * support; 2 is the connect screen, whose feedback row does the same.
 */
public final class FeedbackHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FeedbackHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // kind decides how target is cast; a target of another type throws ClassCastException.
        switch (kind) {
            case 1:
                SupportLauncher.launch((NetworkReportActivity) target);
                return;
            case 2:
                // requireActivity throws IllegalStateException if the fragment is detached when
                // the click arrives.
                SupportLauncher.launch(((ProxyFragment) target).requireActivity());
                return;
            // Unknown kinds ignore the click.
            default:
        }
    }
}
