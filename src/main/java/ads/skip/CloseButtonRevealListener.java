/*
 * When the countdown animator ends, the circle progress view switches to its close state and
 * starts forwarding clicks to the stored listener, which is typed as AdClickListener but is built
 * from a NativeAdPressListener.
 */
package ads.skip;

import android.animation.Animator;

import app.ads6.AdClickListener;

import com.alsano.secure.fast.browser.audience.view.CircleProgressView;

/**
 * Shows the close button and makes it clickable when the countdown ends.
 */
public final class CloseButtonRevealListener implements Animator.AnimatorListener {

    public final CircleProgressView progressView;
    public final AdClickListener clickListener;

    public CloseButtonRevealListener(CircleProgressView progressView, NativeAdPressListener clickListener) {
        super();
        this.progressView = progressView;
        this.clickListener = clickListener;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Android calls onAnimationEnd after onAnimationCancel as well, so a cancelled countdown
        // also reveals the close button.
        progressView.setShowClose(true);
        progressView.setOnClickListener(clickListener);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
