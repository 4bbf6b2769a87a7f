/*
 * Moves the manager's state into connectionState only when they differ. The Boolean result tells
 * the caller whether a transition happened: TRUE after a write, FALSE when nothing changed.
 */
package app.vpn2;

import java.util.concurrent.Callable;

public final class SetStateIfChangedA implements Callable {
    public final V2RayReceiverManager owner;

    public SetStateIfChangedA(V2RayReceiverManager v2RayReceiverManager) {
        this.owner = v2RayReceiverManager;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        V2RayReceiverManager manager = this.owner;
        V2RayState current = manager.connectionState;
        V2RayState target = manager.state;
        Boolean changed;
        // With connectionState LOADING and state CONNECTED, this writes CONNECTED and returns
        // TRUE; a repeat call returns FALSE.
        if (current != target) {
            manager.connectionState = target;
            changed = Boolean.TRUE;
        } else {
            changed = Boolean.FALSE;
        }
        return changed;
    }
}
