package runnables;

import android.view.View;

import com.alsano.secure.fast.browser.boost.view.SpeedCtrlView;

/**
 * A posted step of a view; kind 3: once connected, the connect control's progress bars go.
 */
public final class ProgressRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ProgressRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // kind is ignored here; target must be a SpeedCtrlView or this throws ClassCastException.
        SpeedCtrlView view = (SpeedCtrlView) target;
        view.connectingBar.setVisibility(View.GONE);
        view.loadingBar.setVisibility(View.GONE);
    }
}
