/*
 * Builds scale animators that multiply the view's current scaleX and scaleY by a from factor and a
 * to factor, then restore the original scale when they end.
 */
package animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

public final class ScaleAnimatorFactory implements FadeAnimatorFactory2 {
    public float startScale = 0.8f;
    public boolean enabled = true;

    @Override
    public final Animator createEnterAnimator(View view) {
        // When disabled, only this direction returns null; createExitAnimator still scales.
        if (!this.enabled) {
            return null;
        }
        return createScaleAnimator(view, 1.0f, 1.1f);
    }

    @Override
    public final Animator createExitAnimator(View view) {
        // With startScale 0.92 and a view at scale 1, this animates from 0.92 to 1.0.
        return createScaleAnimator(view, this.startScale, 1.0f);
    }

    public static ObjectAnimator createScaleAnimator(View view, float fromFactor, float toFactor) {
        float scaleX = view.getScaleX();
        float scaleY = view.getScaleY();
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat(View.SCALE_X, new float[]{scaleX * fromFactor, scaleX * toFactor}), PropertyValuesHolder.ofFloat(View.SCALE_Y, new float[]{scaleY * fromFactor, scaleY * toFactor})});
        animator.addListener(new ScaleEndListener(view, scaleX, scaleY));
        return animator;
    }
}
