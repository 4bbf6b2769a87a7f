/*
 * Opens the main shell from a fresh install and moves through three destinations, two by the
 * bottom bar and one by the navigation controller. At each one it checks the fragment class that
 * is now primary in the nav host and the first text that fragment shows. The controller is kept in
 * a field so that tearDown can end the activity and close the database after the test.
 */
package com.alsano.secure.fast.browser.ui;

import static com.alsano.secure.fast.browser.start.StartTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.alsano.secure.fast.browser.MainActivity;
import com.alsano.secure.fast.browser.app.MyApp;
import com.alsano.secure.fast.browser.R;
import com.alsano.secure.fast.browser.start.StartTestSupport;
import com.alsano.secure.fast.browser.ui.explore.ExploreFragment;
import com.alsano.secure.fast.browser.ui.files.FilesFragment;
import com.alsano.secure.fast.browser.ui.tabs.TabsFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.bookmark.UiTestSupport;

/** The shell's explore, files and tabs destinations show their fragments. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class OtherTabsTest {
    private ActivityController<MainActivity> controller;

    /** Closes what the test opened, so that no screen of it follows the theme in later tests. */
    @After
    public void tearDown() {
        // Pause, stop and destroy run in this order, as the system would run them, so the activity
        // and its fragments are gone before the next test.
        controller.pause().stop().destroy();
        app.bookmark.UiTestSupport.closeDatabase();
    }


    /**
     * The nav host's child manager holds the shown destination as its primary navigation fragment,
     * so this returns the fragment of the current destination.
     */
    private static Fragment current(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Reads the first TextView that UiTestSupport.find returns in the fragment's view; requireView
     * throws if that view has not been created yet.
     */
    private static String text(Fragment fragment) {
        return UiTestSupport.find(fragment.requireView(), TextView.class).getText().toString();
    }

    @Test
    public void theOtherTabsShowTheirFragments() {
        // The reset happens inside the test because the class has no @Before.
        StartTestSupport.freshInstall();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        BottomNavigationView nav = activity.findViewById(R.id.nav_view);

        // The item id navigation_games is expected to lead to ExploreFragment, and idle lets the
        // fragment transaction complete before the check.
        nav.setSelectedItemId(R.id.navigation_games);
        idle();
        assertTrue(current(activity) instanceof ExploreFragment);
        assertEquals(activity.getString(R.string.title_explore), text(current(activity)));

        nav.setSelectedItemId(R.id.navigation_movies);
        idle();
        assertTrue(current(activity) instanceof FilesFragment);
        assertEquals(activity.getString(R.string.title_files), text(current(activity)));

        // The tabs destination is reached through the navigation controller and not through a bar
        // item.
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.navigation_clear);
        idle();
        assertTrue(current(activity) instanceof TabsFragment);
        assertEquals("This is tabs Fragment", text(current(activity)));
    }
}
