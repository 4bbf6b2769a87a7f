/*
 * Update listener that sets a view's alpha from the animator's current Float value on every frame,
 * holding the alpha flat outside a sub-range of progress.
 */
package animation;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.animation.AnimationUtils;

/**
 * Maps animator progress to alpha. Below startFraction it gives startAlpha, above endFraction it
 * gives endAlpha, and in between AnimationUtils.lerp receives the local fraction.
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
        // The animator must produce Float values, as ValueAnimator.ofFloat in FadeAnimatorFactory
        // does; any other type throws ClassCastException here.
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
                // Example: startAlpha 0, endAlpha 1, fractions 0.35 to 1.0 and progress 0.675 give
                // a local fraction of 0.325 / 0.65 = 0.5, so alpha 0.5.
                alpha = AnimationUtils.lerp(alphaStart, alphaEnd, (floatValue - fractionStart) / (fractionEnd - fractionStart));
            }
        } else {
            alpha = alphaStart;
        }
        this.view.setAlpha(alpha);
    }
}
