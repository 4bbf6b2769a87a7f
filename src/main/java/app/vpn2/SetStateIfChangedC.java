/*
 * Brings connectionState up to the manager's state when they differ and reports the outcome as a
 * Boolean. TRUE means a value was written, FALSE means none was.
 */
package app.vpn2;

import java.util.concurrent.Callable;

public final class SetStateIfChangedC implements Callable {
    public final V2RayReceiverManager owner;

    public SetStateIfChangedC(V2RayReceiverManager v2RayReceiverManager) {
        this.owner = v2RayReceiverManager;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        V2RayReceiverManager manager = this.owner;
        V2RayState current = manager.connectionState;
        V2RayState target = manager.state;
        Boolean changed;
        // For example PINGING against TESTING writes TESTING and yields TRUE; matching values skip
        // the write.
        if (current != target) {
            manager.connectionState = target;
            changed = Boolean.TRUE;
        } else {
            changed = Boolean.FALSE;
        }
        return changed;
    }
}
