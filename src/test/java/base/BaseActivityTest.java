/*
 * Checks BaseActivity under Robolectric, with BaseApplication as the app, through two subclasses.
 * One passes a layout resource to the superclass constructor. The other clears contentEnabled and
 * sets its own view. The first test reads the analytics event list exposed by the test build and
 * expects one show event per screen set up. The second test follows lastStopTime across a stop and
 * the next start.
 */
package base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BaseActivityTest {

    /**
     * Hands the platform's single-TextView list item layout to BaseActivity, so finding
     * android.R.id.text1 below proves that the base class inflated it.
     */
    public static class LayoutScreen extends BaseActivity {
        public LayoutScreen() {
            super(android.R.layout.simple_list_item_1);
        }
    }

    public static class OwnContentScreen extends BaseActivity {
        FrameLayout content;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            // Cleared before super.onCreate runs, because the test expects the base class to add
            // no content of its own; afterwards the first child of the content frame is this
            // screen's FrameLayout.
            contentEnabled = false;
            super.onCreate(savedInstanceState);
            content = new FrameLayout(this);
            setContentView(content);
        }
    }

    @Test
    public void inflatesItsLayoutOrKeepsTheScreensOwnContentAndLogsEachShow() {
        // The analytics instance is shared by the whole process, so events from earlier tests are
        // cleared first; the count of 2 below then means exactly one event per setup.
        List<FirebaseAnalytics.Event> events = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events;
        events.clear();

        LayoutScreen layoutScreen = Robolectric.buildActivity(LayoutScreen.class).setup().get();
        assertNotNull(layoutScreen.findViewById(android.R.id.text1));
        assertTrue(layoutScreen.findViewById(android.R.id.text1) instanceof TextView);

        OwnContentScreen own = Robolectric.buildActivity(OwnContentScreen.class).setup().get();
        FrameLayout root = own.findViewById(android.R.id.content);
        assertSame(own.content, root.getChildAt(0));

        assertEquals(2, events.size());
        // Each name is Show_ plus the nested screen's simple class name, in the order the screens
        // were set up, and each event carries country and network params.
        assertEquals("Show_LayoutScreen", events.get(0).name);
        assertEquals("Show_OwnContentScreen", events.get(1).name);
        assertNotNull(events.get(0).params.getString("country"));
        assertNotNull(events.get(0).params.getString("network"));
    }

    @Test
    public void aStopIsRememberedUntilTheNextStart() {
        ActivityController<LayoutScreen> controller = Robolectric.buildActivity(LayoutScreen.class).setup();
        // -1 means no stop since the last start; a stop sets a positive time, and the next start
        // puts it back to -1.
        assertEquals(-1, controller.get().lastStopTime);
        controller.pause().stop();
        assertTrue(controller.get().lastStopTime > 0);
        controller.restart().start();
        assertEquals(-1, controller.get().lastStopTime);
    }
}
