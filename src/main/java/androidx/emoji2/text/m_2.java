package androidx.emoji2.text;

import app.vpn2.V2RayReceiverManager;
import app.vpn2.V2RayState;

/**
 * The app's own task that the shrinker placed under this package (not emoji code): the step of
 * delayStop that stops every backend and leaves the state DISABLED.
 */
public final class m_2 implements Runnable {
    public final int kind;
    public final Object target;

    public m_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        V2RayReceiverManager manager = (V2RayReceiverManager) target;
        manager.stopAllVpn();
        manager.setState(V2RayState.DISABLED);
    }
}
