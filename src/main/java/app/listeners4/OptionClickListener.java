/*
 * Carries out one of five click actions, chosen by kind, on the object that target is cast to. The
 * actions open the network report screen from the location screen, close the proxy or start
 * screen, pass a theme-menu option on, or open this app's store page. Kinds 0 to 3 have their own
 * cases, and any other value takes the store branch. A target whose type does not match its kind
 * throws ClassCastException on the click, not when the listener is created.
 */
package app.listeners4;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.alsano.secure.fast.browser.boost.network.NetworkLocationActivity;
import com.alsano.secure.fast.browser.boost.network.NetworkReportActivity;
import com.alsano.secure.fast.browser.boost.ui.ProxyActivity;
import com.alsano.secure.fast.browser.start.StartActivity;
import com.alsano.secure.fast.browser.ui.me.MeFragment;

import browser.menu.ThemeMenuFragment;

public final class OptionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public OptionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                NetworkLocationActivity networkLocationActivity = (NetworkLocationActivity) obj;
                int locationValue = NetworkLocationActivity.ZERO;
                Intrinsics.checkNotNullParameter(networkLocationActivity, "this$0");
                Intent intent = new Intent(networkLocationActivity, NetworkReportActivity.class);
                intent.putExtra("enter_from", "from_network_ip");
                networkLocationActivity.startActivity(intent);
                return;
            case 1:
                ProxyActivity proxyActivity = (ProxyActivity) obj;
                int proxyState = ProxyActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(proxyActivity, "this$0");
                // finish() closes the proxy screen and returns to whatever sits below it in the
                // back stack.
                proxyActivity.finish();
                return;
            case 2:
                ThemeMenuFragment themeMenuFragment = (ThemeMenuFragment) obj;
                int menuValue = ThemeMenuFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(themeMenuFragment, "this$0");
                themeMenuFragment.shareHelper.onOptionSelected(view.getId());
                themeMenuFragment.dismiss();
                return;
            case 3:
                StartActivity startActivity = (StartActivity) obj;
                int startValue = StartActivity.ZERO;
                Intrinsics.checkNotNullParameter(startActivity, "this$0");
                // Closing StartActivity here writes no consent and never calls startSplash, unlike
                // ActionClickListener's kind 3 on the same screen.
                startActivity.finish();
                return;
            default:
                MeFragment meFragment = (MeFragment) obj;
                int position = MeFragment.NO_POSITION;
                Intrinsics.checkNotNullParameter(meFragment, "this$0");
                Context requireContext = meFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // The package name is read from the application context, so the store link always
                // names this app's own listing.
                String packageName = requireContext.getApplicationContext().getPackageName();
                try {
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                    intent2.addFlags(268435456);
                    requireContext.startActivity(intent2);
                    return;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
