/*
 * Runs FadeVisibility's appear and disappear animator sets to chosen fractions and checks the
 * view's alpha and scale at each point, showing that appearing both fades and scales in while
 * disappearing only fades.
 */
package animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FadeVisibilityTest {

    private static void seek(AnimatorSet set, float fraction) {
        for (Animator animator : set.getChildAnimations()) {
            // Linear timing, so the fraction given is the progress the listeners see.
            animator.setInterpolator(null);
            ((ValueAnimator) animator).setCurrentFraction(fraction);
        }
    }

    @Test
    public void appearFadesAndScalesInAndDisappearOnlyFadesOut() {
        // A Material theme is needed so that the transition can take its default duration from the
        // theme.
        FrameLayout root = new FrameLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light));
        View view = new View(root.getContext());
        root.addView(view);
        FadeVisibility transition = new FadeVisibility();

        AnimatorSet appear = (AnimatorSet) transition.onAppear(root, view, null, null);
        // With no duration set, the theme's motionDurationLong1 applies.
        assertEquals(300, transition.getDuration());
        assertNotNull(transition.getInterpolator());
        seek(appear, 0.2f);
        assertEquals(0f, view.getAlpha(), 0.001f);
        // At a fifth of the way the view is still fully transparent yet already scaled to 0.936,
        // so the fade starts later than the scale.
        assertEquals(0.936f, view.getScaleX(), 0.001f);
        seek(appear, 0.675f);
        assertEquals(0.5f, view.getAlpha(), 0.001f);
        // Starting and then ending the set jumps every child to its end value.
        appear.start();
        appear.end();
        assertEquals(1f, view.getAlpha(), 0.001f);
        assertEquals(1f, view.getScaleX(), 0.001f);

        AnimatorSet disappear = (AnimatorSet) transition.onDisappear(root, view, null, null);
        // Alpha is already halfway down at 0.175 and gone by 0.5, while the scale stays at 1
        // throughout.
        seek(disappear, 0.175f);
        assertEquals(0.5f, view.getAlpha(), 0.001f);
        assertEquals(1f, view.getScaleX(), 0.001f);
        seek(disappear, 0.5f);
        assertEquals(0f, view.getAlpha(), 0.001f);
    }
}
