package app.capture;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.free.vpn.strongswan.logic.VpnStateService;
import com.alsano.secure.fast.browser.union.R;

import util.AppContext;
import app.vpn2.V2RayReceiverManager;

/**
 * Runnable whose kind selects an unrelated action. 0 marks a use case active, 1 attaches a
 * callback, 2 opens preferences, 3 reports a connection attempt, and anything else shows a service
 * toast.
 */
public final class MultiTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public MultiTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3:
                V2RayReceiverManager im = (V2RayReceiverManager) target;
                VpnStateService.ErrorState intentState = (VpnStateService.ErrorState) argument;

                ConnectivityManager cm = (ConnectivityManager) AppContext.get()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                // A missing connectivity service counts as not connected.
                NetworkInfo activeNetwork = cm == null ? null : cm.getActiveNetworkInfo();
                boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

                if (!isConnected) {
                    int resId = R.string.no_available_network;
                    Context ctx = im.context;
                    if (ctx != null) Toast.makeText(ctx, resId, Toast.LENGTH_LONG).show();
                }

                // Reported whether or not a network is available. The toast only adds a visible
                // warning.
                im.reportIkev2Connect(intentState.name(), false);
                break;

        }
    }
}
