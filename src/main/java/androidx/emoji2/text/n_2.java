package androidx.emoji2.text;

import com.alsano.secure.fast.browser.boost.ui.ProxyFragment;

/**
 * The app's own task that the shrinker placed under this package (not emoji code); kind 2: the
 * connect screen, on resume, shows the current server again.
 */
public final class n_2 implements Runnable {
    public final int kind;
    public final Object target;

    public n_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ProxyFragment fragment = (ProxyFragment) target;
        // Skipped when the view is gone by the time the task runs.
        if (fragment.binding != null) {
            fragment.onProtocolChanged();
        }
    }
}
