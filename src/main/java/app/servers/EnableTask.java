/*
 * Runs on the main thread when a server load begins: it sets the shared connecting flag under the
 * ConfigCenter lock, then calls onEnabled on every registered listener.
 */
package app.servers;

import app.vpn.ConfigCenter;

import java.util.Iterator;
import java.util.Objects;

public final class EnableTask implements Runnable {
    public final IpInfoManager owner;

    public EnableTask(IpInfoManager owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        IpInfoManager manager = this.owner;
        Objects.requireNonNull(manager);
        ConfigCenter configCenter = ConfigCenter.getInstance();
        synchronized (configCenter) {
            configCenter.connecting = true;
        }
        // The list lock is held while iterating, so registering a new listener from inside
        // onEnabled makes the iterator throw.
        synchronized (manager.listeners) {
            Iterator listener = manager.listeners.iterator();
            while (listener.hasNext()) {
                ((IpInfoManager.ServerLoadListener) listener.next()).onEnabled();
            }
        }
    }
}
