/*
 * One click listener whose actionId picks both the action and how target is cast. With 0 it
 * refreshes the server list of a lines activity, with 1 it opens a success activity's network
 * location, with 2 it shows the browser menu, and with 3 it removes a shortcut. Any other id
 * handles a menu item and dismisses the menu. A target of the wrong type for the id throws
 * ClassCastException on click.
 */
package app.listeners;

import android.view.View;

import coroutinetask.TaskCoroutine;
import launcher.CoroutineLauncher;

import app.browser.ui.BrowserMenuListener;

import com.alsano.secure.fast.browser.R;
import com.alsano.secure.fast.browser.boost.lines.LinesActivity;
import com.alsano.secure.fast.browser.boost.result.SuccessActivity;
import com.alsano.secure.fast.browser.browser.activity.BrowserActivity;

import kotlinx.coroutines.CoroutineScopeKt;

import app.listeners2.LinesListFragment;

import browser.menu.ThemeMenuFragment;

import shortcut.Shortcut;

import app.ui.shortcuts.RemoveShortcutAction;

import app.vpn2.V2RayReceiverManager;

public final class MultiActionClickListener implements View.OnClickListener {

    public final int actionId;
    public final Object target;

    public MultiActionClickListener(int actionId, Object target) {
        super();
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (actionId) {
            case 0: {
                LinesListFragment listFragment = ((LinesActivity) target).listFragment;
                // With no list fragment attached, the click does nothing.
                if (listFragment != null) {
                    // A running refresh is not restarted; the user gets the import-in-progress
                    // message instead. When connected, a confirm dialog comes first; otherwise the
                    // servers refresh at once.
                    if (listFragment.binding.swipeRefresh.isRefreshing()) {
                        androidx.databinding.a_2.u(R.string.server_import_processing,
                                listFragment.getContext());
                    } else if (V2RayReceiverManager.isConnected()) {
                        listFragment.showConfirmDialog();
                    } else {
                        listFragment.refreshServers();
                    }
                }
                break;
            }
            case 1: {
                SuccessActivity activity = (SuccessActivity) target;
                activity.openNetworkLocation();
                break;
            }
            case 2: {
                BrowserActivity activity = (BrowserActivity) target;
                ThemeMenuFragment menuFragment = new ThemeMenuFragment(activity);
                // Menu item clicks reach the browser activity through this helper, which the
                // default case later calls with onItemClick.
                menuFragment.shareHelper = new com.facebook.share.a_2(new BrowserMenuListener(activity));
                if (!menuFragment.isAdded()) {
                    menuFragment.show(activity.getSupportFragmentManager(),
                            "browserMenuDialog");
                }
                break;
            }
            case 3: {
                Shortcut shortcut = (Shortcut) target;
                RemoveShortcutAction action = new RemoveShortcutAction(shortcut);
                // launches the action from the main dispatcher; it runs on IO
                CoroutineLauncher.launch(CoroutineScopeKt.MainScope(), null, new TaskCoroutine(action, null), 3);
                break;
            }
            default: {
                ThemeMenuFragment menuFragment = (ThemeMenuFragment) target;
                // The clicked view's id tells the helper which menu item was chosen, and the menu
                // closes after each item.
                menuFragment.shareHelper.onItemClick(view.getId());
                menuFragment.dismiss();
                break;
            }
        }

    }

}
