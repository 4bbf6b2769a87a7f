/*
 * Checks that BaseApplication counts started activities in a static counter. It also checks that
 * only activities implementing TrackedActivity are kept in its activities collection, from create
 * until destroy.
 */
package base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import tracked.TrackedActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BaseApplicationTest {

    public static class Tracked extends Activity implements TrackedActivity {
    }

    @Test
    public void countsStartedActivitiesAndKeepsTrackedOnesWhileTheyExist() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        // The counter is static and outlives single tests, so every check is relative to the value
        // read here rather than to zero.
        int before = BaseApplication.getStartedCount();
        ActivityController<Tracked> tracked = Robolectric.buildActivity(Tracked.class).create();
        ActivityController<Activity> plain = Robolectric.buildActivity(Activity.class).create();
        // Both activities have been created, but only the TrackedActivity one is kept, so the size
        // is 1.
        assertEquals(1, app.activities.size());
        assertTrue(app.activities.contains(tracked.get()));

        tracked.start();
        plain.start();
        assertEquals(before + 2, BaseApplication.getStartedCount());
        plain.stop();
        assertEquals(before + 1, BaseApplication.getStartedCount());

        // Once both activities are stopped the count is back to its starting value, and destroying
        // the tracked activity takes it out of the collection.
        tracked.stop().destroy();
        plain.destroy();
        assertEquals(before, BaseApplication.getStartedCount());
        assertFalse(app.activities.contains(tracked.get()));
    }
}
