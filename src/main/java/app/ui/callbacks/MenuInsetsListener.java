/*
 * Bundles three callbacks that share one target object, each casting it to the type it needs. An
 * activity result for a proxy fragment resets the selected servers to the current one, then either
 * disconnects through V2RayReceiverManager or schedules a switch task. Window insets add the
 * system left and right insets to a view's relative padding. A popup menu click forwards the item
 * id to the menu's callback. An instance only works for the callback whose type matches its
 * target.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.PopupMenu;

import app.vpn2.V2RayReceiverManager;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.tasks.SwitchTask;
import app.vpn.ConfigCenter;

import com.google.android.gms.internal.ads.td0;
import com.google.android.material.search.SearchView;
import com.alsano.secure.fast.browser.boost.ui.ProxyFragment;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;

import popup.SelectionPopupMenu;

import server.ServerNode;

import java.util.ArrayList;
import java.util.List;


public final class MenuInsetsListener implements ViewUtils.OnApplyWindowInsetsListener, ActivityResultCallback, PopupMenu.OnMenuItemClickListener {
    public final Object target;

    public MenuInsetsListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ProxyFragment proxyFragment = (ProxyFragment) this.target;
        ActivityResult activityResult = (ActivityResult) obj;
        int noOpValue = ProxyFragment.NO_OP_VALUE;
        Intrinsics.checkNotNullParameter(proxyFragment, "this$0");
        // -1 is Activity.RESULT_OK; any other result code changes nothing.
        if (activityResult.getResultCode() == -1) {
            Intent intent = activityResult.getData();
            // A result without data is ignored as well.
            if (intent != null) {
                ServerNode currentServer = ConfigCenter.getInstance().getCurrentServer();
                // Both branches leave only the current server selected.
                if (intent.getBooleanExtra("select_target_server", false)) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(currentServer);
                    // The list lives in the ConfigCenter singleton and is cleared and refilled in
                    // place, so anything holding the same list sees the new selection.
                    List list = ConfigCenter.getInstance().selectedServers;
                    list.clear();
                    list.addAll(arrayList);
                } else {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(currentServer);
                    List list = ConfigCenter.getInstance().selectedServers;
                    list.clear();
                    list.addAll(arrayList);
                }
                // While connected, it disconnects and sets pendingDisconnect instead of switching
                // now; the switch task is posted only when no connection is reported.
                if (V2RayReceiverManager.isConnected()) {
                    V2RayReceiverManager.disconnect();
                    proxyFragment.pendingDisconnect = true;
                    return;
                }
                // The delay is in milliseconds, so the switch runs 300 ms later on the handler's
                // thread.
                proxyFragment.handler.postDelayed(new SwitchTask(2, proxyFragment), 300);
            }
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
        SearchView searchView = (SearchView) this.target;
        View paddedView = view;
        // In right-to-left layouts start and end swap. Example: start 16, end 8, system insets
        // left 0 and right 48 give left 16 and right 56 in LTR, and left 8 and right 64 in RTL.
        boolean rtl = ViewUtils.isLayoutRtl(paddedView);
        int left = rtl ? padding.end : padding.start;
        int right = rtl ? padding.start : padding.end;
        // Top and bottom keep the recorded padding; only horizontal system insets are added, and
        // the insets are returned as received.
        paddedView.setPadding(insets.getSystemWindowInsetLeft() + left, padding.top, insets.getSystemWindowInsetRight() + right, padding.bottom);
        return insets;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        SelectionPopupMenu selectionPopupMenu = (SelectionPopupMenu) this.target;
        Intrinsics.checkNotNullParameter(selectionPopupMenu, "this$0");
        td0 itemCallback = selectionPopupMenu.itemCallback;
        // The id is boxed and passed on. A callback that isn't a Function1 throws
        // ClassCastException.
        int itemId = menuItem.getItemId();
        ((Function1) itemCallback.b).invoke(Integer.valueOf(itemId));
        // Returning true marks the menu click as handled.
        return true;
    }
}
