/*
 * Robolectric tests of CountdownDialogFragment. A helper shows the dialog in a fresh activity,
 * with counters wired to its dismiss action and its cancel callback. The tests then advance the
 * paused main looper to drive the countdown, or click the cancel button. Left alone, the dialog
 * confirms by itself when the countdown ends. The cancel button runs the cancel callback.
 */
package dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class CountdownDialogFragmentTest {

    private static CountdownDialogFragment show(AtomicInteger confirmed, AtomicInteger cancelled) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CountdownDialogFragment dialog = new CountdownDialogFragment();
        // The Kotlin callbacks return Unit, so the Java lambdas return Unit.INSTANCE.
        dialog.setOnDismissAction(() -> { confirmed.incrementAndGet(); return Unit.INSTANCE; });
        dialog.setOnCancelCallback(() -> { cancelled.incrementAndGet(); return Unit.INSTANCE; });
        dialog.show(activity.getSupportFragmentManager(), "countdown");
        // The main looper stays paused until idled; this runs the pending fragment work so the
        // dialog is showing before the helper returns.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void theConfirmButtonCountsDownThenConfirmsByItself() {
        AtomicInteger confirmed = new AtomicInteger();
        AtomicInteger cancelled = new AtomicInteger();
        CountdownDialogFragment dialog = show(confirmed, cancelled);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // whole seconds left, truncated: just under 4000 ms shows "(3)", a second later "(2)"
        assertEquals("Connect (2)", ((android.widget.TextView) dialog.requireDialog()
                .findViewById(com.alsano.secure.fast.browser.R.id.button)).getText().toString());
        // By 5100 ms in all the countdown has run out: the dismiss action ran once, the fragment
        // is gone and cancel was never called.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(1, confirmed.get());
        assertFalse(dialog.isAdded());
        assertEquals(0, cancelled.get());
    }

    @Test
    public void cancelRunsTheCancelCallback() {
        AtomicInteger confirmed = new AtomicInteger();
        AtomicInteger cancelled = new AtomicInteger();
        CountdownDialogFragment dialog = show(confirmed, cancelled);
        dialog.requireDialog().findViewById(com.alsano.secure.fast.browser.R.id.button2).performClick();
        // Idling runs whatever the click posted to the main looper before the counters are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, cancelled.get());
        assertFalse(dialog.isAdded());
    }
}
