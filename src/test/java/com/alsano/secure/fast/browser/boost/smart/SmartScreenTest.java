/*
 * Checks SmartActivity's choice of which apps use the tunnel. Two apps are installed in
 * Robolectric's package manager. The test switches every app off with the toggle, turns on the
 * maps app, and leaves with back. It then checks the stored result through AdUtils.isDisallowMode
 * and of_2.b. A second visit must show the stored choice, and switching every app on again makes
 * isDisallowMode true.
 */
package com.alsano.secure.fast.browser.boost.smart;

import static com.alsano.secure.fast.browser.boost.VpnScreensSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.of_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import app.base.AdUtils;

@RunWith(RobolectricTestRunner.class)
public class SmartScreenTest {

    private static void install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // nonLocalizedLabel gives the package a label without any string resource, so the screen
        // can list it.
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void allAppsOrAChosenSetIsSavedForTheTunnel() throws Exception {
        install("org.example.mail", "Mail");
        install("org.example.maps", "Maps");
        SmartActivity activity = Robolectric.buildActivity(SmartActivity.class).setup().get();
        // Other installed packages may be listed as well, hence at least 2; the hidden progress
        // bar marks the end of loading.
        waitFor(() -> activity.adapter.getItemCount() >= 2 && activity.binding.progressBar.getVisibility() == View.GONE);
        // nothing stored yet: every app goes through the tunnel
        assertTrue(activity.adapter.allSelected);
        assertTrue(activity.binding.toggleButton.isSelected());

        activity.binding.toggleButton.performClick(); // every app off
        RecyclerView list = activity.binding.recyclerView;
        // Items are matched by package name, which is held in name. If the maps app is missing, -1
        // stays, no holder ever appears at that position, and waitFor times out after 15 seconds.
        int maps = -1;
        for (int i = 0; i < activity.adapter.items.size(); i++) {
            if (activity.adapter.items.get(i).name.equals("org.example.maps")) {
                maps = i;
            }
        }
        // Copied into an effectively final local so the lambda below can use it.
        int position = maps;
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Back saves the choice and finishes the activity: with one app chosen, isDisallowMode is
        // false and of_2.b() holds exactly that package.
        activity.onBackPressed();

        assertTrue(activity.isFinishing());
        assertFalse(AdUtils.isDisallowMode());
        assertEquals(Collections.singletonList("org.example.maps"), of_2.b());

        // read back: the next visit shows the chosen set
        SmartActivity again = Robolectric.buildActivity(SmartActivity.class).setup().get();
        waitFor(() -> again.adapter.getItemCount() >= 2);
        assertFalse(again.adapter.allSelected);
        // Reuses the position found on the first screen, so this relies on the second visit
        // listing the apps in the same order.
        assertTrue(again.adapter.items.get(position).selected);

        // Switching every app on and leaving stores the all-apps mode again, so isDisallowMode
        // becomes true.
        again.binding.toggleButton.performClick(); // every app again
        again.onBackPressed();
        assertTrue(AdUtils.isDisallowMode());
    }
}
