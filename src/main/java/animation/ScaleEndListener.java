/*
 * Restores the scale captured before the animation: endScaleX and endScaleY hold the view's scale
 * at creation and are applied on end, which also follows a cancel.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ScaleEndListener extends AnimatorListenerAdapter {
    public final float endScaleX;
    public final float endScaleY;
    public final View view;

    public ScaleEndListener(View view, float endScaleX, float endScaleY) {
        this.view = view;
        this.endScaleX = endScaleX;
        this.endScaleY = endScaleY;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.view.setScaleX(this.endScaleX);
        this.view.setScaleY(this.endScaleY);
    }
}
