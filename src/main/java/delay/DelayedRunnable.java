package delay;

import android.view.View;

import com.alsano.secure.fast.browser.boost.ui.ProxyFragment;

/**
 * A delayed step of a screen; kind 6: the connect screen hides the progress shown while its logs
 * were zipped for sharing.
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // target is cast to ProxyFragment whatever kind is; any other target throws
        // ClassCastException.
        ProxyFragment fragment = (ProxyFragment) target;
        // The step may run after binding was cleared; it then does nothing.
        if (fragment.binding != null) {
            fragment.binding.progressBar.setVisibility(View.GONE);
        }
    }
}
