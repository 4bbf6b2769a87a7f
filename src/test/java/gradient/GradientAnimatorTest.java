/*
 * Robolectric tests of the gradient animation behind AnimatedGradientTextView. GradientRunnable
 * computes each frame's colours and the shader's endpoints, and GradientAnimator schedules it on
 * its own executor while the view is shown. A frame blends each colour slot toward the next one
 * over the period. Once the period is over it moves the colour offset on by one and starts the
 * elapsed time again.
 */
package gradient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ArgbEvaluator;
import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alsano.secure.fast.browser.base.view.textview.AnimatedGradientTextView;

import java.time.Duration;
import java.util.concurrent.ScheduledExecutorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class GradientAnimatorTest {

    /**
     * Builds the expected colour the same way as the frames, blending each ARGB channel between
     * from and to at fraction.
     */
    private static int blend(float fraction, int from, int to) {
        return (int) new ArgbEvaluator().evaluate(fraction, from, to);
    }

    @Test
    public void framesBlendEachSlotIntoTheNextColourThenShift() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 200, 50);
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
        // From the checks below: 2 colour slots, an angle of 0 degrees and a period of 1000 ms.
        GradientRunnable frames = new GradientRunnable(view, colors, 2, 0, 1000);
        // At 0 degrees the gradient runs across the middle, from the left edge to the right edge.
        assertEquals(0, frames.endpoints[0].x);
        // 25 is half of the 50 px height.
        assertEquals(25, frames.endpoints[0].y);
        assertEquals(200, frames.endpoints[1].x);
        assertEquals(25, frames.endpoints[1].y);

        // A resumed runnable goes on from the saved progress.
        frames.elapsedTime = 250;
        ShadowSystemClock.advanceBy(Duration.ofMillis(250));
        frames.run();
        // The saved 250 ms plus 250 ms on the clock gives 500 of 1000 ms. Each slot is therefore
        // halfway: red toward green, green toward blue.
        assertEquals(blend(0.5f, Color.RED, Color.GREEN), frames.currentColors[0]);
        assertEquals(blend(0.5f, Color.GREEN, Color.BLUE), frames.currentColors[1]);
        assertNotNull(view.getPaint().getShader());

        ShadowSystemClock.advanceBy(Duration.ofMillis(700));
        frames.run();
        // Another 700 ms passes the 1000 ms period. The slots land on green and blue, the offset
        // moves one colour along and the elapsed time restarts at 0.
        assertEquals(Color.GREEN, frames.currentColors[0]);
        assertEquals(Color.BLUE, frames.currentColors[1]);
        assertEquals(1, frames.colorOffset);
        assertEquals(0, frames.elapsedTime);
    }

    @Test
    public void viewRunsTheGradientWhileShownAndStopsItsThreadWhenHidden() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AnimatedGradientTextView view = new AnimatedGradientTextView(activity, null, 0);
        GradientAnimator animator = view.gradientHelper;
        activity.setContentView(view);
        // Once attached and idled the view is shown, so the animator schedules frames and keeps
        // their future.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(animator.future);
        ScheduledExecutorService first = animator.executor;

        // A size change restarts the animation on a new thread and ends the old one.
        view.layout(0, 0, 300, 50);
        // The old executor is shut down, so its thread ends rather than painting beside the new
        // one.
        assertTrue(first.isShutdown());
        ScheduledExecutorService second = animator.executor;

        view.setVisibility(View.GONE);
        // Hidden, the animator drops its future and stops its executor.
        assertNull(animator.future);
        assertTrue(second.isShutdown());
    }
}
