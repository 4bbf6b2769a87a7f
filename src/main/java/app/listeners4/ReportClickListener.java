/*
 * Carries out one of three click actions on a target of the matching type. The actions close the
 * network report screen, open the network location screen from the proxy fragment's host activity,
 * or clear browsing history after confirmation. Kinds 0 and 1 have their own cases, and any other
 * value takes the history branch. That branch shows a toast instead of the confirm dialog when the
 * adapter exists but holds no items.
 */
package app.listeners4;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.base.CheckableListAdapter;

import kotlin.jvm.internal.Intrinsics;

import com.alsano.secure.fast.browser.boost.network.NetworkLocationActivity;
import com.alsano.secure.fast.browser.boost.network.NetworkReportActivity;
import com.alsano.secure.fast.browser.boost.ui.ProxyFragment;

import alert.ConfirmDialogBuilder;

import app.dialog.ConfirmClickListener;
import app.dialog.HistoryFragment;
import com.alsano.secure.fast.browser.R;

public final class ReportClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ReportClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                NetworkReportActivity networkReportActivity = (NetworkReportActivity) obj;
                int reportFlags = NetworkReportActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(networkReportActivity, "this$0");
                networkReportActivity.finish();
                return;
            case 1:
                ProxyFragment proxyFragment = (ProxyFragment) obj;
                int proxyValue = ProxyFragment.NO_OP_VALUE;
                Intrinsics.checkNotNullParameter(proxyFragment, "this$0");
                int locationValue = NetworkLocationActivity.ZERO;
                FragmentActivity requireActivity = proxyFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                // The screen is started through NetworkLocationActivity.Launcher.start with the
                // host activity, not through an intent built here.
                NetworkLocationActivity.Launcher.start(requireActivity);
                return;
            default:
                HistoryFragment historyFragment = (HistoryFragment) obj;
                int historyValue = HistoryFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(historyFragment, "this$0");
                CheckableListAdapter checkableListAdapter = historyFragment.getAdapter();
                // z ends up true only when the adapter exists and reports zero items. A null
                // adapter leaves z false, so the confirm dialog still appears.
                boolean z = true;
                if (checkableListAdapter == null || checkableListAdapter.getItemCount() != 0) {
                    z = false;
                }
                if (!z) {
                    // Any clearing is left to the ConfirmClickListener attached to the positive
                    // button; the negative button gets a null listener.
                    ConfirmDialogBuilder dialogBuilder = new ConfirmDialogBuilder(0, historyFragment.requireContext());
                    dialogBuilder.setTitle(R.string.clear_history);
                    dialogBuilder.setMessage(R.string.clear_history_message);
                    dialogBuilder.setPositiveListener(new ConfirmClickListener(historyFragment));
                    dialogBuilder.setNegativeListener(null);
                    dialogBuilder.show();
                    return;
                }
                // This toast is reached only when the adapter exists and holds no items.
                Toast.makeText(historyFragment.requireContext().getApplicationContext(), R.string.no_history_clear, 0).show();
                return;
        }
    }
}
