/*
 * Runnable that picks its action by kind. Kind 0 casts the target to ViewHandler and throws. Any
 * other kind marks the ConfigCenter singleton ready and then calls onEnd on each listener
 * registered with the IpInfoManager target.
 */
package app.tasks;

import app.servers.IpInfoManager;
import app.vpn.ConfigCenter;

import java.util.ArrayList;

public final class NotifyTask implements Runnable {
    public final int kind;
    public final Object target;

    public NotifyTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                ViewHandler proxy = (ViewHandler) target;
                proxy.getClass();
                // always fails with a NullPointerException
                throw null;
            }
            default: {
                IpInfoManager loader = (IpInfoManager) target;
                loader.getClass();
                ConfigCenter configCenter = ConfigCenter.getInstance();
                // ready is written under the ConfigCenter's own monitor, so readers that
                // synchronize on it see the update.
                synchronized (configCenter) {
                    configCenter.ready = true;
                }
                // Listeners are notified while the list's lock is held, so another thread that
                // registers under this lock waits until all onEnd calls return.
                synchronized (loader.listeners) {
                    for (IpInfoManager.ServerLoadListener listener : (ArrayList<IpInfoManager.ServerLoadListener>) loader.listeners) {
                        listener.onEnd();
                    }
                }
                break;
            }
        }
    }
}
