/*
 * Handles the result of an activity launched by ProxyFragment. Only a result code of -1
 * (Activity.RESULT_OK) has an effect: ConfigCenter's selected servers become just the current
 * server, and the fragment then requests VPN permission.
 */
package app.proxy;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.vpn.ConfigCenter;

import com.alsano.secure.fast.browser.boost.ui.ProxyFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import server.ServerNode;

public final class ProxyResultListener implements ActivityResultCallback<ActivityResult> {
    public final ProxyFragment fragment;

    public ProxyResultListener(ProxyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult activityResult) {
        int noOpValue = ProxyFragment.NO_OP_VALUE;
        ProxyFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (activityResult.getResultCode() == -1) {
            ServerNode currentServer = ConfigCenter.getInstance().getCurrentServer();
            // Building the new list before clearing keeps the current server even if that same
            // list is what getCurrentServer reads from.
            List selectedServers = new ArrayList();
            selectedServers.add(currentServer);
            List servers = ConfigCenter.getInstance().selectedServers;
            servers.clear();
            servers.addAll(selectedServers);
            // Runs only after the selection holds exactly one entry, which is the current server,
            // even if that is null.
            fragment.requestVpnPermission();
        }
    }
}
