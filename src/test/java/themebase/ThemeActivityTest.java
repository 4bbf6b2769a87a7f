/*
 * Robolectric tests of ThemeActivity against the shared theme LiveData
 * ActivityNetworkLocationBinding.state. Screen records each ThemeState it is told to apply, and
 * how many were applied by the end of its own onCreate. Setup strips observers that earlier
 * screens left and clears the value, so each test starts with no theme; teardown destroys the
 * screens opened. The first screen starts the theme from createThemeState, a switch reaches
 * started screens, and a later screen takes the theme in use.
 */
package themebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

import theme.DarkThemeState;
import theme.ViewModelFactory;

@RunWith(RobolectricTestRunner.class)
public class ThemeActivityTest {

    public static class Screen extends ThemeActivity {
        final ArrayList<ThemeState> applied = new ArrayList<>();
        /**
         * -1 marks that onCreate has not finished yet.
         */
        int appliedDuringCreate = -1;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(new FrameLayout(this));
            // Counted after the content is set, so this is what super.onCreate applied.
            appliedDuringCreate = applied.size();
        }

        @Override
        public ThemeState createThemeState() {
            return new ViewModelFactory();
        }

        @Override
        public void applyThemeState(ThemeState state) {
            applied.add(state);
        }
    }

    private final ArrayList<ActivityController<Screen>> screens = new ArrayList<>();

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() throws Exception {
        // Screens that earlier tests of this JVM left started still observe the static theme.
        Field observers = LiveData.class.getDeclaredField("mObservers");
        // LiveData has no public way to list its observers, so the map is read through reflection;
        // its keys are the observers.
        observers.setAccessible(true);
        // The keys are copied first, so the loop below does not remove entries from the map it
        // walks.
        ArrayList<Observer<? super ThemeState>> stale = new ArrayList<>();
        for (Map.Entry<Observer<? super ThemeState>, ?> entry
                : (Iterable<Map.Entry<Observer<? super ThemeState>, ?>>) observers.get(ActivityNetworkLocationBinding.state)) {
            stale.add(entry.getKey());
        }
        for (Observer<? super ThemeState> observer : stale) {
            ActivityNetworkLocationBinding.state.removeObserver(observer);
        }
        // Clearing the value makes the next screen start the theme itself instead of taking one
        // left by an earlier test.
        ActivityNetworkLocationBinding.state.setValue(null);
    }

    @After
    public void tearDown() {
        for (ActivityController<Screen> screen : screens) {
            // Taken down in order, so these screens stop observing the static theme before the
            // next test.
            screen.pause().stop().destroy();
        }
    }

    private Screen open() {
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();
        screens.add(controller);
        return controller.get();
    }

    @Test
    public void theFirstScreenStartsTheThemeAndEverySwitchReachesEachStartedScreen() {
        Screen first = open();
        // Nothing is applied before the screen's own onCreate has set its content.
        assertEquals(0, first.appliedDuringCreate);
        assertEquals(1, first.applied.size());
        ThemeState light = first.applied.get(0);
        assertSame(ViewModelFactory.class, light.getClass());

        DarkThemeState dark = new DarkThemeState();
        ActivityNetworkLocationBinding.switchTheme(ActivityNetworkLocationBinding.instance, dark,
                first.getWindow().getDecorView());
        // The dark theme reaches the open screen as its second applied state.
        assertSame(dark, first.applied.get(1));

        // A screen opened later takes the theme in use, not its own start theme.
        Screen second = open();
        assertEquals(1, second.applied.size());
        assertSame(dark, second.applied.get(0));
    }
}
