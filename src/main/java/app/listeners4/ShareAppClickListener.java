/*
 * Carries out one of five click actions, chosen by the kind set at construction, on the object
 * that target is cast to. The actions reload the location on the network location screen, open the
 * settings dialog from the main screen, dismiss a popup menu, pass a theme-menu option on, or
 * share the app's store link as plain text. Kinds 0 to 3 have their own cases, and any other value
 * shares the app. Only the share branch starts an intent, and it first checks that something can
 * handle it.
 */
package app.listeners4;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import com.alsano.secure.fast.browser.boost.network.NetworkLocationActivity;
import com.alsano.secure.fast.browser.browser.activity.MainActivity;
import com.alsano.secure.fast.browser.ui.me.MeFragment;

import browser.menu.ThemeMenuFragment;

import browser.popup.PopupMenu;

import app.settings.SettingsDialogFragment;
import com.alsano.secure.fast.browser.R;

public final class ShareAppClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ShareAppClickListener(int kind, Object target) {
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
                networkLocationActivity.reloadLocation();
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) obj;
                float f = MainActivity.hiddenTranslationY;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // show() commits its fragment transaction asynchronously, so disableButtons runs
                // right away, possibly before the dialog is on screen.
                new SettingsDialogFragment().show(mainActivity.getSupportFragmentManager(), "custom");
                mainActivity.disableButtons();
                return;
            case 2:
                PopupMenu popupMenu = (PopupMenu) obj;
                Intrinsics.checkNotNullParameter(popupMenu, "this$0");
                popupMenu.dismiss();
                return;
            case 3:
                ThemeMenuFragment themeMenuFragment = (ThemeMenuFragment) obj;
                int menuValue = ThemeMenuFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(themeMenuFragment, "this$0");
                themeMenuFragment.shareHelper.onOptionSelected(view.getId());
                themeMenuFragment.dismiss();
                return;
            default:
                MeFragment meFragment = (MeFragment) obj;
                int position = MeFragment.NO_POSITION;
                Intrinsics.checkNotNullParameter(meFragment, "this$0");
                Context requireContext = meFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                // The share text is the app_share_desc string formatted with this package's store
                // link; the link appears only if that string has a format placeholder for it.
                intent.putExtra("android.intent.extra.TEXT", requireContext.getString(R.string.app_share_desc, "https://play.google.com/store/apps/details?id=" + requireContext.getApplicationContext().getPackageName()));
                intent.setType("text/plain");
                // resolveActivity returns null when no installed app accepts a plain-text send,
                // and a failure toast is shown instead of calling startActivity. Unlike
                // BaseActivity.shareApp, no chooser is used.
                if (intent.resolveActivity(requireContext.getPackageManager()) != null) {
                    requireContext.startActivity(intent);
                    return;
                } else {
                    Toast.makeText(requireContext, R.string.operation_failed, 0).show();
                    return;
                }
        }
    }
}
