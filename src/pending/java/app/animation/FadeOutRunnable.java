/*
 * Fades a view out, then hands it to a ViewEndAction with the root group, the overlay and the
 * value 2.
 */
package app.animation;

import android.view.View;
import android.view.ViewGroup;

import app.capture.ViewEndAction;

public final class FadeOutRunnable implements Runnable {
    public final FadeConfig config;
    public final ViewGroup rootGroup;
    public final View overlay;
    public final View view;

    public FadeOutRunnable(View view, FadeConfig config, ViewGroup rootGroup, View overlay) {
        this.view = view;
        this.config = config;
        this.rootGroup = rootGroup;
        this.overlay = overlay;
    }

    @Override
    public final void run() {
        FadeConfig fade = this.config;
        ViewGroup view = this.rootGroup;
        View finalView = this.view;
        // The fade lasts half of config.duration, and the long cast drops any fraction, so a
        // duration of 301 gives 150.
        finalView.animate()
                .alpha(0.0F)
                .setDuration((long)(fade.duration / 2))
                .withEndAction(new ViewEndAction(view, finalView, overlay, 2))
                .start();
    }
}
