/*
 * Copies the manager's state into connectionState when the two differ and returns Boolean.TRUE.
 * When they are equal it changes nothing and returns Boolean.FALSE.
 */
package app.vpn2;

import java.util.concurrent.Callable;

public final class SetStateFromDelayed implements Callable {
    public final V2RayReceiverManager owner;

    public SetStateFromDelayed(V2RayReceiverManager owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        V2RayReceiverManager outer = owner;
        V2RayState current = outer.connectionState;
        V2RayState target = outer.state;
        Boolean changed;
        // Enum values compare by identity, so CONNECTING against CONNECTED gives TRUE, and
        // CONNECTED against CONNECTED gives FALSE.
        if (current != target) {
            outer.connectionState = target;
            changed = Boolean.TRUE;
        } else {
            changed = Boolean.FALSE;
        }
        return changed;
    }
}
