/*
 * Copies state into connectionState when the two differ. It returns Boolean.TRUE if it wrote and
 * Boolean.FALSE if both were already the same value.
 */
package app.vpn2;

import java.util.concurrent.Callable;

public final class SetStateIfChangedB implements Callable {
    public final V2RayReceiverManager owner;

    public SetStateIfChangedB(V2RayReceiverManager v2RayReceiverManager) {
        this.owner = v2RayReceiverManager;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        V2RayReceiverManager manager = this.owner;
        V2RayState current = manager.connectionState;
        V2RayState target = manager.state;
        Boolean changed;
        // Enum identity check; for example DISCONNECTING against DISABLED writes DISABLED and
        // yields TRUE.
        if (current != target) {
            manager.connectionState = target;
            changed = Boolean.TRUE;
        } else {
            changed = Boolean.FALSE;
        }
        return changed;
    }
}
