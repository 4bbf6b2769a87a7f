package app.capture;

import android.view.View;

import app.ui.icons.IconAdapter;

/**
 * A posted step of a view animation; kind 1: the icon card shows as its reveal starts.
 */
public final class CaptureRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public CaptureRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Shows the card for any kind; target must be an IconAdapter or the cast throws.
     */
    @Override
    public void run() {
        ((IconAdapter) target).cardView.setVisibility(View.VISIBLE);
    }
}
