/*
 * Checks that a BaseFragment receives applyTheme with the theme held in
 * ActivityNetworkLocationBinding.state once its view exists. It must receive it again on each
 * later switchTheme over its view tree. Page records every theme it is given in order, so index 0
 * holds the initial theme and index 1 the switched one.
 */
package base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

import theme.AppTheme;
import theme.DarkThemeState;
import theme.ViewModelFactory;
import themebase.ActivityNetworkLocationBinding;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    public static class Page extends BaseFragment {
        final ArrayList<AppTheme> applied = new ArrayList<>();
        View content;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // This FrameLayout is the root that is later passed to switchTheme, so the switch
            // reaches the page through its own view tree.
            content = new FrameLayout(inflater.getContext());
            return content;
        }

        // Like the app's dialogs, this one does not call super.onViewCreated.
        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
        }

        @Override
        public void applyTheme(AppTheme theme) {
            applied.add(theme);
        }
    }

    @Test
    public void aPageGetsTheThemeInUseOnceItsViewIsUpAndEverySwitchAfter() {
        ViewModelFactory light = new ViewModelFactory();
        // The shared state is set before the host and the page exist, so the page's first theme is
        // this known instance and not one left by an earlier test.
        ActivityNetworkLocationBinding.state.setValue(light);
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        Page page = new Page();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Exactly one call right after commitNow shows that the first theme arrives even though
        // Page never calls super.onViewCreated.
        assertEquals(1, page.applied.size());
        assertSame(light, page.applied.get(0));

        DarkThemeState dark = new DarkThemeState();
        ActivityNetworkLocationBinding.switchTheme(ActivityNetworkLocationBinding.instance, dark, page.content);
        assertSame(dark, page.applied.get(1));
        host.pause().stop().destroy();
    }
}
