package androidx.activity;

import org.greenrobot.eventbus.EventBus;

import app.events.StateChangedEvent;
import app.servers.IpInfoManager;

/**
 * The app's own task that the shrinker placed under this package (not activity code): the last
 * step of a server load, which tells every load listener that the servers are pinged and one is
 * picked, and posts that the list loaded (StateChangedEvent 1).
 */
public final class b_2 implements Runnable {
    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        IpInfoManager manager = (IpInfoManager) target;
        // Holds the listener list's lock while looping, so listeners added or removed under the
        // same lock cannot change the list mid-loop.
        synchronized (manager.listeners) {
            for (Object listener : manager.listeners) {
                ((IpInfoManager.ServerLoadListener) listener).onBegin();
            }
        }
        // Posted only after every listener has been told.
        EventBus.getDefault().post(new StateChangedEvent(1));
    }
}
