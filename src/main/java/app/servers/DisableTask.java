/*
 * Runs on the main thread after a server load: it clears the shared connecting flag under the
 * ConfigCenter lock, then calls onDisabled on every registered listener.
 */
package app.servers;

import app.vpn.ConfigCenter;

import java.util.Iterator;
import java.util.Objects;

public final class DisableTask implements Runnable {
    public final IpInfoManager owner;

    public DisableTask(IpInfoManager owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        IpInfoManager manager = this.owner;
        Objects.requireNonNull(manager);
        ConfigCenter configCenter = ConfigCenter.getInstance();
        synchronized (configCenter) {
            configCenter.connecting = false;
        }
        // The list lock is held while iterating, so a listener that adds a new listener from
        // inside onDisabled changes the list mid-loop, and the iterator throws.
        synchronized (manager.listeners) {
            Iterator listener = manager.listeners.iterator();
            while (listener.hasNext()) {
                ((IpInfoManager.ServerLoadListener) listener.next()).onDisabled();
            }
        }
    }
}
