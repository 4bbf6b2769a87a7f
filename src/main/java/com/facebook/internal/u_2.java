package com.facebook.internal;

import android.widget.Toast;

import com.alsano.secure.fast.browser.union.R;

import app.vpn2.V2RayReceiverManager;

/**
 * The app's own task that the shrinker placed under this package (not Facebook code): tells the
 * user that OpenVPN found no network.
 */
public final class u_2 implements Runnable {
    public final int kind;
    public final Object target;

    public u_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // kind is never read. target must be a V2RayReceiverManager whose context is set.
        V2RayReceiverManager manager = (V2RayReceiverManager) target;
        Toast.makeText(manager.context, R.string.no_available_network, Toast.LENGTH_LONG).show();
    }
}
