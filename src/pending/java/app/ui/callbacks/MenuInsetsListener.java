package app.ui.callbacks;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.p0_2;

import app.vpn2.V2RayReceiverManager;
import functions.UnaryCallback;
import checks.NullChecks;
import app.tasks.SwitchTask;
import app.vpn.ConfigCenter;

import com.google.android.gms.internal.ads.td0;
import com.google.android.material.search.SearchView;
import com.alsano.secure.fast.browser.boost.ui.ProxyFragment;

import viewcompat.WindowInsetsData;

import popup.SelectionPopupMenu;

import server.ServerNode;

import java.util.ArrayList;
import java.util.List;

import viewutils.PaddingInsets;

/**
 * target's type depends on the method called: ProxyFragment for results, SearchView for insets,
 * SelectionPopupMenu for menu clicks.
 */
public final class MenuInsetsListener implements PaddingInsets.Listener, ActivityResultCallback, p0_2.a_2 {
    public final Object target;

    public MenuInsetsListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ProxyFragment proxyFragment = (ProxyFragment) this.target;
        ActivityResult activityResult = (ActivityResult) obj;
        int noOpValue = ProxyFragment.NO_OP_VALUE;
        NullChecks.checkNotNullParameter(proxyFragment, "this$0");
        // Only a code of -1 (RESULT_OK) with a non-null intent changes the selection.
        if (activityResult.a == -1) {
            Intent intent = activityResult.b;
            if (intent != null) {
                ServerNode currentServer = ConfigCenter.getInstance().getCurrentServer();
                // Both branches leave only the current server selected.
                if (intent.getBooleanExtra("select_target_server", false)) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(currentServer);
                    List list = ConfigCenter.getInstance().selectedServers;
                    // Clearing and refilling changes the shared list in place rather than
                    // replacing it.
                    list.clear();
                    list.addAll(arrayList);
                } else {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(currentServer);
                    List list = ConfigCenter.getInstance().selectedServers;
                    list.clear();
                    list.addAll(arrayList);
                }
                // While connected, it disconnects, sets pendingDisconnect and skips the delayed
                // task. Otherwise SwitchTask runs 300 ms later.
                if (V2RayReceiverManager.isConnected()) {
                    V2RayReceiverManager.disconnect();
                    proxyFragment.pendingDisconnect = true;
                    return;
                }
                proxyFragment.handler.postDelayed(new SwitchTask(2, proxyFragment), 300);
            }
        }
    }

    @Override
    public final WindowInsetsData onApplyInsets(View view, WindowInsetsData insets, PaddingInsets.Padding padding) {
        SearchView searchView = (SearchView) this.target;
        View paddedView = searchView.g;
        // Start and end map to left and right by layout direction. In LTR, start 8, end 16 and a
        // right inset of 24 give left 8 and right 40.
        boolean rtl = PaddingInsets.isRtl(paddedView);
        int left = rtl ? padding.end : padding.start;
        int right = rtl ? padding.start : padding.end;
        // Only the horizontal insets are added; top and bottom keep the base padding.
        paddedView.setPadding(insets.leftInset() + left, padding.top, insets.rightInset() + right, padding.bottom);
        return insets;
    }

    @Override
    public final void onMenuItemClick(MenuItem menuItem) {
        SelectionPopupMenu selectionPopupMenu = (SelectionPopupMenu) this.target;
        NullChecks.checkNotNullParameter(selectionPopupMenu, "this$0");
        td0 itemCallback = selectionPopupMenu.itemCallback;
        // The id is boxed and passed on. A callback that isn't a UnaryCallback throws
        // ClassCastException.
        int itemId = menuItem.getItemId();
        ((UnaryCallback) itemCallback.b).invoke(Integer.valueOf(itemId));
    }
}
