/*
 * Snaps a view to a fixed alpha when its animator ends; Android calls onAnimationEnd after a
 * cancel as well, so the alpha is set either way.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AlphaEndListener extends AnimatorListenerAdapter {
    public final float finalAlpha;
    public final View view;

    public AlphaEndListener(View view, float finalAlpha) {
        this.view = view;
        this.finalAlpha = finalAlpha;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.view.setAlpha(this.finalAlpha);
    }
}
