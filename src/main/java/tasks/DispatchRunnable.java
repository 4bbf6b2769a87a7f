package tasks;

import app.tabs.animation.ImageClickCallback;

/**
 * A task posted for a screen; kind 7: the end of the option panel's slide, after which its logo list
 * is drawn again.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * kind is ignored; target must be an ImageClickCallback whatever kind is passed.
     */
    @Override
    public void run() {
        ((ImageClickCallback) target).notifyDataSetChanged();
    }
}
