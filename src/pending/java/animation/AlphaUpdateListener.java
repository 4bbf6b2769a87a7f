package animation;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.fragment.app.b1_2;

/**
 * Maps animator progress to alpha. Below startFraction it gives startAlpha, above endFraction it
 * gives endAlpha, and in between b1_2.a receives the local fraction.
 */
public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final float startAlpha;
    public final float endAlpha;
    public final View view;
    public final float startFraction;
    public final float endFraction;

    public AlphaUpdateListener(View view, float startAlpha, float endAlpha, float startFraction, float endFraction) {
        this.view = view;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
        this.startFraction = startFraction;
        this.endFraction = endFraction;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float alpha;
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        int zero = AnimationConstants.ZERO;
        float fractionStart = this.startFraction;

        boolean beforeStart = floatValue < fractionStart;
        float alphaStart = this.startAlpha;
        if (!beforeStart) {
            float fractionEnd = this.endFraction;
            float alphaEnd = this.endAlpha;
            if (floatValue > fractionEnd) {
                alpha = alphaEnd;
            } else {
                // Example: fractions 0.35 to 1.0 at progress 0.675 give a local fraction of (0.675
                // - 0.35) / 0.65 = 0.5.
                alpha = b1_2.a(alphaEnd, alphaStart, (floatValue - fractionStart) / (fractionEnd - fractionStart), alphaStart);
            }
        } else {
            alpha = alphaStart;
        }
        this.view.setAlpha(alpha);
    }
}
