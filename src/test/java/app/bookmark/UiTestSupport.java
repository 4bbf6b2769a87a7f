package app.bookmark;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.alsano.secure.fast.browser.browser.database.AppDatabase;

import java.util.function.BooleanSupplier;

import util.AppContext;

import org.robolectric.RuntimeEnvironment;

/** Helpers of the start page, bookmark and history tests. */
public final class UiTestSupport {
    private UiTestSupport() {
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for work on other threads (database writes, Room's live lists) to reach the main looper. */
    public static void await(BooleanSupplier done) {
        // At most 1000 rounds of 10 ms, about 10 seconds. Main-looper work runs after each sleep
        // so that posted results are delivered.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt is turned into a test failure rather than being swallowed.
                throw new AssertionError(e);
            }
            idle();
        }
        // Fails if the condition still does not hold after the last round.
        assertTrue(done.getAsBoolean());
    }

    /**
     * The next activity started for target; the ones started before it (the app-open ad's loading
     * screen when the app comes to the foreground) are passed over.
     */
    public static Intent nextStarted(Class<?> target) {
        // Each call takes the next recorded start off the queue, so the passed-over intents are
        // consumed and will not be seen again.
        for (Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); intent != null;
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            // && binds tighter than ||. This matches by component class, or accepts any chooser
            // intent when target is Intent.class.
            if (intent.getComponent() != null && target.getName().equals(intent.getComponent().getClassName())
                    || Intent.ACTION_CHOOSER.equals(intent.getAction()) && target == Intent.class) {
                return intent;
            }
        }
        throw new AssertionError("no activity started for " + target.getName());
    }

    /** Measures and lays out a view tree at a phone's size, so that lists have their rows. */
    public static void layout(View root) {
        // Measured at exactly 1080 by 1920 pixels, a portrait phone screen.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The first view of a type under root, depth first. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when no view of the type is found.
        return null;
    }

    /**
     * Closes the database of the last test and forgets its application, so that the next test's
     * application and database take their place.
     */
    public static void closeDatabase() {
        AppContext.application = null;
        if (AppDatabase.Companion.getInstance() != null) {
            AppDatabase.Companion.getInstance().close();
            // Reset to null so that a closed database is not handed to the next test.
            AppDatabase.Companion.setInstance(null);
        }
    }
}
