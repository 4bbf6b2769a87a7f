/*
 * Does the same change-detecting copy of state into connectionState, but reaches the manager
 * through the broadcast receiver's outer field. Returns Boolean.TRUE only when a change was
 * written.
 */
package app.vpn2;

import java.util.concurrent.Callable;

public final class SetStateFromPending implements Callable {
    public final V2RayReceiverManager.V2RayBroadcastReceiver owner;

    public SetStateFromPending(V2RayReceiverManager.V2RayBroadcastReceiver owner) {
        this.owner = owner;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        V2RayReceiverManager outer = this.owner.outer;
        V2RayState v2RayState = outer.connectionState;
        V2RayState v2RayState2 = outer.state;
        // Identity comparison of enum values; equal states leave connectionState untouched.
        if (v2RayState != v2RayState2) {
            outer.connectionState = v2RayState2;
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
