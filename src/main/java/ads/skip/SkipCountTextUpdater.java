/*
 * On each animation frame, the skip label is rewritten from a string resource formatted with the
 * seconds still left.
 */
package ads.skip;

import android.animation.ValueAnimator;
import android.text.format.DateUtils;
import android.widget.TextView;

import app.util2.AppHolder;

import com.alsano.secure.fast.browser.audience.R;

/**
 * Updates the text with the seconds left until the ad can be skipped.
 */
public final class SkipCountTextUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final TextView skipCountView;

    public SkipCountTextUpdater(TextView skipCountView) {
        super();
        this.skipCountView = skipCountView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimation) {
        int animatedValue = (int) valueAnimation.getAnimatedValue();
        // The format argument is a long of truncated seconds, so 2500 ms formats as 2; the string
        // is loaded from the application context, not the view's.
        CharSequence textView = AppHolder.getApplication().getString(
                R.string.ad_skip_ads_count_msg, animatedValue / DateUtils.SECOND_IN_MILLIS);
        skipCountView.setText(textView);
    }
}
