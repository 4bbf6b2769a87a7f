/*
 * Carries out one of three click actions, chosen by the kind fixed at construction, on the object
 * that target is cast to. Kind 0 opens the location screen from the report screen, and kind 1
 * opens the report screen from the proxy fragment's host activity. Every other kind removes a
 * saved connection preference and confirms with a toast. Both fields are final, so each instance
 * stays bound to one kind and one target.
 */
package app.listeners4;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import com.alsano.secure.fast.browser.boost.network.NetworkLocationActivity;
import com.alsano.secure.fast.browser.boost.network.NetworkReportActivity;
import com.alsano.secure.fast.browser.boost.ui.ProxyFragment;
import com.alsano.secure.fast.browser.union.info.DidInfoActivity;

import app.data.SettingsStore;

public final class ClearClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClearClickListener(int kind, Object target) {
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
                Intent intent = new Intent(networkReportActivity, NetworkLocationActivity.class);
                intent.putExtra("enter_from", "from_network_report");
                networkReportActivity.startActivity(intent);
                return;
            case 1:
                ProxyFragment proxyFragment = (ProxyFragment) obj;
                int proxyValue = ProxyFragment.NO_OP_VALUE;
                Intrinsics.checkNotNullParameter(proxyFragment, "this$0");
                int reportFlags2 = NetworkReportActivity.NO_FLAGS;
                // The host activity serves as the context that builds and starts the intent;
                // requireActivity throws if the fragment has been detached.
                Context requireActivity = proxyFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                Intent intent2 = new Intent(requireActivity, NetworkReportActivity.class);
                intent2.putExtra("enter_from", "from_home_frg");
                requireActivity.startActivity(intent2);
                return;
            default:
                DidInfoActivity didInfoActivity = (DidInfoActivity) obj;
                int infoMode = DidInfoActivity.DEFAULT_MODE;
                // This branch has no null-check helper, but getClass() on a null target still
                // throws NullPointerException before the preference is touched.
                didInfoActivity.getClass();
                // The key is removed instead of being written with a default, so the next read
                // falls back to whatever default its reader supplies.
                SettingsStore.getInstance().preferences.edit().remove("pref_last_connect_success_mode_key_7").apply();
                Toast.makeText(didInfoActivity, "Clear success", 0).show();
                return;
        }
    }
}
