/*
 * Carries out one of five click actions. The kind given at construction picks the action, and
 * target is the object that action works on. Each case casts target to the type its kind expects,
 * so pairing a kind with a target of another type throws ClassCastException on the first click,
 * not when the listener is built. Kinds 0 to 3 have their own cases, and any other value takes the
 * last branch. The actions open another activity, pass the clicked view's id to a theme menu,
 * record key_agree_privacy as true before starting the splash, or pass a context to
 * SupportLauncher.launch.
 */
package app.listeners4;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.alsano.secure.fast.browser.boost.network.NetworkDNSActivity;
import com.alsano.secure.fast.browser.boost.network.NetworkLocationActivity;
import com.alsano.secure.fast.browser.boost.smart.SmartActivity;
import com.alsano.secure.fast.browser.boost.ui.ProxyActivity;
import com.alsano.secure.fast.browser.start.StartActivity;
import com.alsano.secure.fast.browser.ui.me.MeFragment;

import browser.menu.ThemeMenuFragment;

import app.data.AppPreferences;

import support.SupportLauncher;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = this.target;
        // Each case null-checks its cast target before using it, so a null target fails at that
        // check instead of partway through the action.
        switch (kind) {
            case 0:
                NetworkLocationActivity networkLocationActivity = (NetworkLocationActivity) obj;
                int locationValue = NetworkLocationActivity.ZERO;
                Intrinsics.checkNotNullParameter(networkLocationActivity, "this$0");
                Intent intent = new Intent(networkLocationActivity, NetworkDNSActivity.class);
                // The enter_from extra labels the launched intent with its source, here the
                // network IP flow, for the opened screen to read.
                intent.putExtra("enter_from", "from_network_ip");
                networkLocationActivity.startActivity(intent);
                return;
            case 1:
                ProxyActivity proxyActivity = (ProxyActivity) obj;
                int proxyState = ProxyActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(proxyActivity, "this$0");
                int smartValue = SmartActivity.ZERO;
                Intent intent2 = new Intent(proxyActivity, SmartActivity.class);
                // Putting an explicit null still adds the enter_from key to the extras, so a
                // reader finds the key present with a null value.
                intent2.putExtra("enter_from", (String) null);
                proxyActivity.startActivity(intent2);
                return;
            case 2:
                ThemeMenuFragment themeMenuFragment = (ThemeMenuFragment) obj;
                int menuValue = ThemeMenuFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(themeMenuFragment, "this$0");
                // The menu picks its option from the clicked view's id, so this listener belongs
                // on the option views themselves; the menu is dismissed once the option has been
                // handled.
                themeMenuFragment.shareHelper.onOptionSelected(view.getId());
                themeMenuFragment.dismiss();
                return;
            case 3:
                StartActivity startActivity = (StartActivity) obj;
                int startValue = StartActivity.ZERO;
                Intrinsics.checkNotNullParameter(startActivity, "this$0");
                // apply() writes to disk in the background but updates the in-memory preferences
                // at once, so anything startSplash reads next already sees the consent as true.
                AppPreferences.getInstance().preferences.edit().putBoolean("key_agree_privacy", true).apply();
                startActivity.startSplash();
                return;
            default:
                MeFragment meFragment = (MeFragment) obj;
                int position = MeFragment.NO_POSITION;
                Intrinsics.checkNotNullParameter(meFragment, "this$0");
                // requireContext throws if MeFragment is not attached, so this branch works only
                // while the fragment has a host.
                Context requireContext = meFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                SupportLauncher.launch(requireContext);
                return;
        }
    }
}
