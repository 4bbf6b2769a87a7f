package androidx.emoji2.text;

import app.vpn2.V2RayReceiverManager;
import com.alsano.secure.fast.browser.boost.ui.ProxyFragment;
import app.vpn2.V2RayState;

/**
 * The app's own task that the shrinker placed under this package (not emoji code): the step of
 * delayStop that stops every backend and leaves the state DISABLED (kind 3); kind 2: the connect
 * screen's control shows the manager's state once its view is up.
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
        // Kind 2 returns here; every other kind runs as the stop step.
        if (kind == 2) {
            ProxyFragment fragment = (ProxyFragment) target;
            // The view may be gone by the time the task runs; then nothing is shown.
            if (fragment.binding != null) {
                fragment.binding.speedCtrl.setConnectState(V2RayReceiverManager.getState());
            }
            return;
        }
        V2RayReceiverManager manager = (V2RayReceiverManager) target;
        // Every backend stops first, so DISABLED is set only once all of them have stopped.
        manager.stopAllVpn();
        manager.setState(V2RayState.DISABLED);
    }
}
