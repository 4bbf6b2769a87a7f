/*
 * Calls start2 on the IpInfoManager instance when run.
 */
package app.start;

import app.servers.IpInfoManager;

public final class BackgroundTaskRunner implements Runnable {

    @Override
    public final void run() {
        IpInfoManager.getInstance().start2();
    }
}
