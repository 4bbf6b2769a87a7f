/*
 * Drives MainActivity's bottom navigation under Robolectric, after StartTestSupport.freshInstall
 * resets the app before each test. The first test moves through NavController destinations. It
 * checks that the clear item opens a dialog fragment tagged windows without changing the
 * destination or the selected item, and that the count view shows the size of BookmarkUtils.pages.
 * The second test draws the fourth item's tinted icon into a 48 by 48 bitmap with native graphics
 * and reads its alpha.
 */
package com.alsano.secure.fast.browser;

import static com.alsano.secure.fast.browser.start.StartTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import com.alsano.secure.fast.browser.start.StartTestSupport;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        StartTestSupport.freshInstall();
    }

    @Test
    public void theBottomBarMovesBetweenTheTabsAndTheTabsItemOpensTheTabsDialogWithThePageCount() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        org.robolectric.Shadows.shadowOf(activity).clearNextStartedActivities();
        NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
        BottomNavigationView navView = activity.findViewById(R.id.nav_view);
        assertEquals(R.id.navigation_home, navController.getCurrentDestination().getId());

        navView.setSelectedItemId(R.id.navigation_games);
        // idle runs the queued main-looper work, so the navigation has taken effect before the
        // current destination is read.
        idle();
        assertEquals(R.id.navigation_games, navController.getCurrentDestination().getId());
        navView.setSelectedItemId(R.id.navigation_history);
        idle();
        assertEquals(R.id.navigation_history, navController.getCurrentDestination().getId());
        assertEquals(R.id.navigation_history, navView.getSelectedItemId());

        // The clear item opens the windows dialog instead of navigating, so both the destination
        // and the selected item stay on history.
        navView.setSelectedItemId(R.id.navigation_clear);
        idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("windows"));
        assertEquals(R.id.navigation_history, navController.getCurrentDestination().getId());
        assertEquals(R.id.navigation_history, navView.getSelectedItemId());

        TextView count = activity.findViewById(R.id.count);
        assertEquals(String.valueOf(pages.BookmarkUtils.pages.size()), count.getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theTabsIconLeavesItsMiddleClearForThePageCount() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView navView = activity.findViewById(R.id.nav_view);
        // the icon as the bottom bar shows it, tinted
        ViewGroup item = (ViewGroup) ((ViewGroup) navView.getChildAt(0)).getChildAt(3);
        Drawable icon = ((ImageView) item.findViewById(com.google.android.material.R.id.navigation_bar_item_icon_view)).getDrawable();
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, 48, 48);
        icon.draw(new Canvas(bitmap));
        // Alpha is the top eight bits of an ARGB pixel. A value of 0 at the centre (24,24) means
        // the middle is transparent, leaving room for the count, while 0xFF at (24,1) near the top
        // edge means the outline is fully opaque.
        assertEquals(0, bitmap.getPixel(24, 24) >>> 24);
        assertEquals(0xFF, bitmap.getPixel(24, 1) >>> 24);
    }
}
