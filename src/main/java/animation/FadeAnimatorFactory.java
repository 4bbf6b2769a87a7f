/*
 * Builds fade animators over progress 0 to 1 from AlphaUpdateListener and AlphaEndListener, using
 * the view's current alpha as the full value.
 */
package animation;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

public final class FadeAnimatorFactory implements FadeAnimatorFactory2 {
    @Override
    public final Animator createEnterAnimator(View view) {
        float alpha;
        float alpha2 = view.getAlpha();
        // A view at alpha 0 is treated as alpha 1, so its fade has a visible target.
        if(alpha2 == 0.0f) alpha2 = 1.0f;
        else alpha2 = view.getAlpha();

        alpha = alpha2;
        // Fades from the full value to 0 in the first 35% of progress and holds 0 after that, but
        // AlphaEndListener then restores the full value; a view at alpha 0.6 ends at 0.6.
        return createFadeAnimator(view, alpha, 0.0f, 0.0f, 0.35f, alpha2);
    }

    @Override
    public final Animator createExitAnimator(View view) {
        float alpha;
        float alpha2 = view.getAlpha();
        if(alpha2 == 0.0f) alpha2 = 1.0f;
        else alpha2 = view.getAlpha();

        alpha = alpha2;
        // Holds 0 until 35% of progress, then rises to the full value at 100%.
        return createFadeAnimator(view, 0.0f, alpha, 0.35f, 1.0f, alpha2);
    }

    public static ValueAnimator createFadeAnimator(View view, float startAlpha, float endAlpha, float startFraction, float endFraction, float finalAlpha) {
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.addUpdateListener(new AlphaUpdateListener(view, startAlpha, endAlpha, startFraction, endFraction));
        animator.addListener(new AlphaEndListener(view, finalAlpha));
        return animator;
    }
}
