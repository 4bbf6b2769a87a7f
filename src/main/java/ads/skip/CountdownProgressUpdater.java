/*
 * On each animation frame, the animator's current value, taken as milliseconds, goes to the circle
 * view twice: as whole seconds of text and as raw progress.
 */
package ads.skip;

import android.animation.ValueAnimator;
import android.text.format.DateUtils;

import com.alsano.secure.fast.browser.audience.view.CircleProgressView;

/**
 * Shows the remaining seconds and progress on the circle view.
 */
public final class CountdownProgressUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final CircleProgressView progressView;

    public CountdownProgressUpdater(CircleProgressView progressView) {
        super();
        this.progressView = progressView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimation) {
        int animatedValue = (int) valueAnimation.getAnimatedValue();
        // Dividing by the long SECOND_IN_MILLIS truncates, so 4999 shows "4" and 999 shows "0";
        // the cast above needs the animator to produce Integer values.
        progressView.setText(String.valueOf(animatedValue / DateUtils.SECOND_IN_MILLIS));
        progressView.setProgress(animatedValue);
    }
}
