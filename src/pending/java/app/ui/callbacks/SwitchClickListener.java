package app.ui.callbacks;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.labels.SearchSheetFragment;
import checks.NullChecks;

import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;
import com.google.android.material.search.b_2;
import com.google.android.material.search.d_2;
import com.google.android.material.search.e_2;
import com.alsano.secure.fast.browser.boost.network.NetworkSpeedActivity;
import com.alsano.secure.fast.browser.boost.smart.SmartActivity;
import com.alsano.secure.fast.browser.boost.ui.ProxyFragment;
import com.alsano.secure.fast.browser.ui.home.HomeFragment;

/**
 * action selects the handler and the type target must have: 0 SearchView, 1 NetworkSpeedActivity,
 * 2 ProxyFragment, 3 SearchSheetFragment, any other value HomeFragment. A mismatch throws
 * ClassCastException.
 */
public final class SwitchClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public SwitchClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        AnimatorSet animatorSet;
        switch (this.action) {
            case 0:
                SearchView searchView = (SearchView) this.target;
                // When y is HIDDEN or HIDING, a second click does nothing.
                if (!searchView.y.equals(SearchView.b_2.HIDDEN) && !searchView.y.equals(SearchView.b_2.HIDING)) {
                    e_2 animationHelper = searchView.o;
                    SearchBar searchBar = animationHelper.m;
                    SearchView animatedView = animationHelper.a;
                    // The animator depends on whether the helper's m is null, and each branch gets
                    // its own end listener.
                    if (searchBar != null) {
                        if (animatedView.c()) {
                            animatedView.b();
                        }
                        animatorSet = animationHelper.c(false);
                        animatorSet.addListener(new b_2(animationHelper));
                    } else {
                        if (animatedView.c()) {
                            animatedView.b();
                        }
                        animatorSet = animationHelper.g(false);
                        animatorSet.addListener(new d_2(animationHelper));
                    }
                    animatorSet.start();
                    // Accessibility modality is cleared as the hide starts, not when the animation
                    // ends.
                    searchView.setModalForAccessibility(false);
                    return;
                }
                return;
            case 1:
                NetworkSpeedActivity networkSpeedActivity = (NetworkSpeedActivity) this.target;
                int defaultFlag = NetworkSpeedActivity.DEFAULT_FLAG;
                NullChecks.checkNotNullParameter(networkSpeedActivity, "this$0");
                networkSpeedActivity.setupWebView();
                return;
            case 2:
                ProxyFragment proxyFragment = (ProxyFragment) this.target;
                int noOpValue = ProxyFragment.NO_OP_VALUE;
                NullChecks.checkNotNullParameter(proxyFragment, "this$0");
                Activity requireActivity = proxyFragment.requireActivity();
                int zero = SmartActivity.ZERO;
                Intent intent = new Intent(requireActivity, SmartActivity.class);
                // The key is present, but reading it yields null.
                intent.putExtra("enter_from", (String) null);
                requireActivity.startActivity(intent);
                return;
            case 3:
                SearchSheetFragment searchSheetFragment = (SearchSheetFragment) this.target;
                int initialIndex = SearchSheetFragment.INITIAL_INDEX;
                NullChecks.checkNotNullParameter(searchSheetFragment, "this$0");
                // Closing goes through the dialog's back handling rather than a plain dismiss.
                searchSheetFragment.requireDialog().onBackPressed();
                return;
            default:
                HomeFragment homeFragment = (HomeFragment) this.target;
                int defaultValue = HomeFragment.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(homeFragment, "this$0");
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
