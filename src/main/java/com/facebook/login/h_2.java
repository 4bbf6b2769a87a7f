package com.facebook.login;

import android.content.Intent;
import android.view.View;

import com.alsano.secure.fast.browser.boost.network.NetworkDNSActivity;
import com.alsano.secure.fast.browser.boost.network.NetworkReportActivity;
import com.alsano.secure.fast.browser.boost.network.NetworkSpeedActivity;
import com.alsano.secure.fast.browser.boost.ui.ProxyFragment;

/**
 * The app's own click listener that the shrinker placed under this package (not Facebook code).
 * kind selects the target type: 1 is the network diagnostic screen, whose first tool opens the
 * DNS test; 2 is the connect screen, whose profile row opens the speed test.
 */
public final class h_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public h_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Other kinds do nothing. target must have the type its kind casts to, or the cast throws.
        switch (kind) {
            case 1:
                NetworkReportActivity activity = (NetworkReportActivity) target;
                Intent intent = new Intent(activity, NetworkDNSActivity.class);
                // enter_from tells the opened screen which screen started it.
                intent.putExtra("enter_from", "from_network_report");
                activity.startActivity(intent);
                return;
            case 2:
                // The connect screen's profile row: the speed test.
                ProxyFragment fragment = (ProxyFragment) target;
                // requireActivity throws when the fragment is not attached, so this works only
                // while the connect screen is shown.
                Intent speedIntent = new Intent(fragment.requireActivity(), NetworkSpeedActivity.class);
                // from_home_tab marks the speed test as opened from the home tab, not from the
                // report.
                speedIntent.putExtra("enter_from", "from_home_tab");
                fragment.startActivity(speedIntent);
                return;
            default:
        }
    }
}
