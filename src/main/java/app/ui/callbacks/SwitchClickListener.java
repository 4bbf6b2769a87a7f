/*
 * Handles a click according to action, casting target to match. Action 0 hides a search view, 1
 * sets up a network speed activity's web view, 2 starts SmartActivity from a proxy fragment, and 3
 * sends a back press to a search sheet's dialog. Any other value notifies a home fragment's
 * listener if one is set. A target of the wrong type throws ClassCastException.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.labels.SearchSheetFragment;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.search.SearchView;
import com.alsano.secure.fast.browser.boost.network.NetworkSpeedActivity;
import com.alsano.secure.fast.browser.boost.smart.SmartActivity;
import com.alsano.secure.fast.browser.boost.ui.ProxyFragment;
import com.alsano.secure.fast.browser.ui.home.HomeFragment;

public final class SwitchClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public SwitchClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SearchView searchView = (SearchView) this.target;
                // Material's hide: a second click while hidden or hiding does nothing, and
                // accessibility modality is cleared as the hide starts.
                searchView.hide();
                return;
            case 1:
                NetworkSpeedActivity networkSpeedActivity = (NetworkSpeedActivity) this.target;
                int defaultFlag = NetworkSpeedActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(networkSpeedActivity, "this$0");
                networkSpeedActivity.setupWebView();
                return;
            case 2:
                ProxyFragment proxyFragment = (ProxyFragment) this.target;
                int noOpValue = ProxyFragment.NO_OP_VALUE;
                Intrinsics.checkNotNullParameter(proxyFragment, "this$0");
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity.
                Activity requireActivity = proxyFragment.requireActivity();
                int zero = SmartActivity.ZERO;
                Intent intent = new Intent(requireActivity, SmartActivity.class);
                // The extra is stored with a null value, so getStringExtra returns null for it
                // while hasExtra still reports it present.
                intent.putExtra("enter_from", (String) null);
                requireActivity.startActivity(intent);
                return;
            case 3:
                SearchSheetFragment searchSheetFragment = (SearchSheetFragment) this.target;
                int initialIndex = SearchSheetFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(searchSheetFragment, "this$0");
                // requireDialog throws IllegalStateException without a dialog;
                // Dialog.onBackPressed cancels the dialog only if it is cancelable.
                searchSheetFragment.requireDialog().onBackPressed();
                return;
            default:
                HomeFragment homeFragment = (HomeFragment) this.target;
                int defaultValue = HomeFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                HomeFragment.Callbacks callbacks = homeFragment.listener;
                // With no listener set, the click is ignored.
                if (callbacks != null) {
                    callbacks.onAction();
                    return;
                }
                return;
        }
    }
}
