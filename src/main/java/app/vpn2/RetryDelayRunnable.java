package app.vpn2;

import logging.LogUtil;
import app.vpn.ConfigCenter;

/**
 * Runs after the retry delay. It retries only while the attempt is still pending (a stop clears
 * pendingReconnect), and otherwise stops retrying.
 */
public final class RetryDelayRunnable implements Runnable {
    public final V2RayReceiverManager owner;

    public RetryDelayRunnable(V2RayReceiverManager owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        boolean connecting = ConfigCenter.getInstance().pendingReconnect;
        LogUtil.log("ca-retry delay start...connecting = " + connecting);
        if (connecting) {
            owner.retryConnect();
        } else {
            owner.stopRetry();
        }
    }
}
