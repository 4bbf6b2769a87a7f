/*
 * Animator update listener that shrinks the rounded corners of the helper's layout. On each frame
 * it rebuilds a Path held by the layout as the given bounds with a corner radius that falls
 * linearly to zero, then invalidates the layout so it redraws.
 */
package app.ui.callbacks;

import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.search.e_2;

public final class ClipRevealListener implements ValueAnimator.AnimatorUpdateListener {
    public final e_2 helper;
    public final float startRadius;
    public final Rect bounds;

    public ClipRevealListener(e_2 helper, float startRadius, Rect bounds) {
        this.helper = helper;
        this.startRadius = startRadius;
        this.bounds = bounds;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        e_2 helper = this.helper;
        ClippableRoundedCornerLayout layout = helper.c;
        Rect rect = this.bounds;
        float startRadius = this.startRadius;
        layout.getClass();
        // Example: startRadius 24 gives 24 at fraction 0, 18 at 0.25 and square corners at 1.
        float radius = startRadius * (1.0f - valueAnimator.getAnimatedFraction());
        RectF rectF = new RectF((float) rect.left, (float) rect.top, (float) rect.right, (float) rect.bottom);
        // The Path is created once and then reset and reused on each frame.
        if (layout.a == null) {
            layout.a = new Path();
        }
        layout.a.reset();
        layout.a.addRoundRect(rectF, radius, radius, Path.Direction.CW);
        layout.a.close();
        layout.invalidate();
    }
}
