package tasks;

import com.alsano.secure.fast.browser.boost.ui.ProxyFragment;

/**
 * A delayed step of a screen; kind 1: the connect control, disabled while a stop is forced, takes
 * taps again.
 */
public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ProxyFragment fragment = (ProxyFragment) target;
        // The delayed run may come after binding is cleared; then there is no control to enable.
        if (fragment.binding != null) {
            fragment.binding.speedCtrl.setEnabled(true);
        }
    }
}
