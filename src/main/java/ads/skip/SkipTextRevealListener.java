/*
 * When the skip countdown animator ends, the label switches from the seconds count to the fixed
 * skip message, and only then gets the tap listener.
 */
package ads.skip;

import android.animation.Animator;
import android.widget.TextView;

import app.ads6.AdClickListener;

import com.alsano.secure.fast.browser.audience.R;

/**
 * Shows the skip text and makes it clickable when the countdown ends.
 */
public final class SkipTextRevealListener implements Animator.AnimatorListener {

    public final TextView skipTextView;
    public final AdClickListener clickListener;

    public SkipTextRevealListener(TextView skipTextView, NativeAdTapListener clickListener) {
        super();
        this.skipTextView = skipTextView;
        this.clickListener = clickListener;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        skipTextView.setText(R.string.ad_skip_ads_msg);
        // Nothing in this class sets the listener earlier; since Android calls onAnimationEnd
        // after a cancel too, cancelling the countdown also makes the text tappable.
        skipTextView.setOnClickListener(clickListener);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
