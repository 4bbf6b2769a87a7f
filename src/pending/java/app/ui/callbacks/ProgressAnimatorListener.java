/*
 * Animator update listener that passes each frame's interpolated fraction to the progress
 * drawable, so progress follows the animation's timing curve.
 */
package app.ui.callbacks;

import android.animation.ValueAnimator;

import drawable.ProgressDrawable;

public final class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressDrawable progressView;

    public ProgressAnimatorListener(ProgressDrawable progressView) {
        this.progressView = progressView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        progressView.setProgress(valueAnimator.getAnimatedFraction());
    }
}
