package com.facebook.internal;

import app.vpn2.V2RayReceiverManager;
import app.vpn2.V2RayState;

/**
 * The app's own task that the shrinker placed under this package (not Facebook code): the connect
 * timeout. An attempt that has not connected when it runs is given up: the queued servers are
 * dropped, every backend stops and the attempt ends as failed.
 */
public final class y_2 implements Runnable {
    public final int kind;
    public final Object target;

    public y_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // kind is never read.
        V2RayReceiverManager manager = (V2RayReceiverManager) target;
        // The queue is emptied before the backends stop, so no queued server is left for a later
        // attempt.
        manager.serverQueue.clear();
        manager.stopAllVpn();
        // The state is DISABLED before onConnectFailed runs, so the failure handler sees the
        // attempt already ended.
        manager.setState(V2RayState.DISABLED);
        manager.onConnectFailed();
    }
}
