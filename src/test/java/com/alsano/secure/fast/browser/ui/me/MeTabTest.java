/*
 * Opens the Me tab of the main shell from a fresh install, with a known server and the connection
 * off. It then checks what the tab shows and where each card leads: activity starts, dialog
 * fragments under a tag, a stored theme value, and a debug screen behind a tap count and a
 * password. open builds the activity, switches to the tab and clears the started-activity queue,
 * so that click returns only what the card itself started. Each dialog is dismissed once it is
 * found, because several share one tag. tearDown ends the activity built by open, which every test
 * here calls.
 */
package com.alsano.secure.fast.browser.ui.me;

import static com.alsano.secure.fast.browser.start.StartTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alsano.secure.fast.browser.MainActivity;
import com.alsano.secure.fast.browser.app.MyApp;
import com.alsano.secure.fast.browser.R;
import com.alsano.secure.fast.browser.boost.ui.ProxyActivity;
import com.alsano.secure.fast.browser.language.LanguageActivity;
import com.alsano.secure.fast.browser.start.StartTestSupport;
import com.alsano.secure.fast.browser.union.info.DidInfoActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.bookmark.BookmarkListDialog;
import app.data.AppPreferences;
import app.databinding.FragmentMeBinding;
import app.dialog.HistoryFragment;
import app.mask.MaskDialogFragment;
import app.settings.SettingsDialogFragment;
import app.vpn.ConfigCenter;
import app.vpn2.V2RayReceiverManager;
import app.vpn2.V2RayState;
import server.ServerNode;

/** The Me tab of the shell: what it shows and where each of its cards leads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class MeTabTest {
    /** Closes what the test opened, so that no screen of it follows the theme in later tests. */
    @After
    public void tearDown() {
        // Pause, stop and destroy run in this order, so the shell and its fragments end before the
        // next test.
        controller.pause().stop().destroy();
        app.bookmark.UiTestSupport.closeDatabase();
    }

    private MainActivity activity;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        // The reset runs before the server is set, so stored choices, ads and the database start
        // empty.
        StartTestSupport.freshInstall();
        // This node supplies the name and city that the tab's server text is checked against.
        ServerNode node = new ServerNode();
        node.name = "Netherlands";
        node.city = "Amsterdam";
        node.countryCode = "nl";
        ConfigCenter.getInstance().setCurrentServer(node);
        // DISABLED is the off state that the first assertions expect.
        V2RayReceiverManager.getInstance().connectionState = V2RayState.DISABLED;
    }

    /** Opens the shell and its Me tab, as the bottom bar does. */
    public static MeFragment openMe(MainActivity activity) {
        BottomNavigationView nav = activity.findViewById(R.id.nav_view);
        // Selecting the bar item routes to the Me destination, and idle completes the fragment
        // transaction before the child manager is read.
        nav.setSelectedItemId(R.id.navigation_history);
        idle();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The cast relies on the primary navigation fragment being MeFragment once the item is
        // selected.
        return (MeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private MeFragment open() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        MeFragment me = openMe(activity);
        // The shell may start activities while it opens, so the queue is cleared to leave only the
        // card's own start to read.
        shadowOf(activity).clearNextStartedActivities();
        return me;
    }

    private Intent click(View card) {
        // idle lets posted work finish; getNextStartedActivity returns null if the card started
        // nothing.
        card.performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The dialog a card shows in the tab's fragments, closed again for the next card. */
    private static <T extends Fragment> T shown(FragmentManager manager, String tag, Class<T> type) {
        // Looks up the dialog by tag and checks its type, then dismisses it synchronously, so the
        // next card that uses the same tag cannot be matched against this one.
        Fragment fragment = manager.findFragmentByTag(tag);
        assertTrue(type.isInstance(fragment));
        ((androidx.fragment.app.DialogFragment) fragment).dismissNow();
        return type.cast(fragment);
    }

    @Test
    public void showsTheServerAndVpnStateTheOpenCountAndTheVersion() {
        // putInt takes the value first and the key second; the stored count of 3 makes the
        // open-count card visible and shows that number.
        AppPreferences.getInstance().putInt(3, "key_browser_open_count");
        MeFragment me = open();
        FragmentMeBinding binding = me.binding;
        assertEquals(activity.getString(R.string.me_proxy_title), binding.connectionTitleText.getText().toString());
        // While disconnected, the server text joins the name and the city with a space.
        assertEquals("Netherlands Amsterdam", binding.serverNameText.getText().toString());
        assertFalse(binding.connectionIcon.isSelected());
        assertEquals(View.VISIBLE, binding.openCountCard.getVisibility());
        assertEquals("Browser opened 3 times", binding.openCountText.getText().toString());
        assertEquals("v1.0", binding.versionLabel.getText().toString());

        // The state is changed directly and the fragment goes through a pause and resume; the
        // checks that follow expect the resumed tab to show the new state.
        V2RayReceiverManager.getInstance().connectionState = V2RayState.CONNECTED;
        controller.pause().resume();
        assertEquals(activity.getString(R.string.me_proxy_title_on), binding.connectionTitleText.getText().toString());
        assertEquals(activity.getString(R.string.speed_protected), binding.connectionHintText.getText().toString());
        // When connected, only the name is shown and the city is left out.
        assertEquals("Netherlands", binding.serverNameText.getText().toString());
        assertTrue(binding.connectionIcon.isSelected());
    }

    @Test
    public void eachCardReachesItsTarget() throws Exception {
        MeFragment me = open();
        FragmentMeBinding b = me.binding;
        FragmentManager dialogs = me.getChildFragmentManager();
        Context app = activity.getApplicationContext();
        // freshInstall cleared the open count, so its card stays hidden.
        assertEquals(View.GONE, b.openCountCard.getVisibility());

        // Two cards open ProxyActivity, and the next two open the system downloads view.
        assertEquals(ProxyActivity.class.getName(), click(b.switchCard).getComponent().getClassName());
        assertEquals(ProxyActivity.class.getName(), click(b.clickHandlerLayout).getComponent().getClassName());
        assertEquals("android.intent.action.VIEW_DOWNLOADS", click(b.itemCard).getAction());
        assertEquals("android.intent.action.VIEW_DOWNLOADS", click(b.downloadCard).getAction());
        // This card sends to an empty mailto: address with ACTION_SENDTO.
        Intent mail = click(b.actionCard);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        // This card opens the store page built from the app's own package name.
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(),
                click(b.optionCard).getDataString());

        ComponentName sharer = new ComponentName("share.example", "share.example.Share");
        // Registers an activity that accepts plain-text ACTION_SEND, so the package manager can
        // resolve the share, and the share intent is then read back from the queue.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(sharer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("text/plain");
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(sharer, filter);
        Intent share = click(b.shareAppCard);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + app.getPackageName()));

        // multiCard, navigationCard and reportCard each show a dialog tagged custom; shown
        // dismisses each one before the next card is tapped, so findFragmentByTag returns the new
        // dialog.
        click(b.multiCard);
        shown(dialogs, "custom", SettingsDialogFragment.class);
        click(b.navigationCard);
        shown(dialogs, "custom", BookmarkListDialog.class);
        click(b.reportCard);
        shown(dialogs, "custom", HistoryFragment.class);
        click(b.callbackCard);
        // callbackCard uses the rate tag instead.
        shown(dialogs, "rate", MaskDialogFragment.class);

        // Each tap on the theme card toggles the stored theme between 0 and 1.
        assertEquals(0, AppPreferences.getInstance().getInt("key_current_theme"));
        click(b.themeCard);
        assertEquals(1, AppPreferences.getInstance().getInt("key_current_theme"));
        // Each tap also writes a boolean to the sp_app preferences under that key, true for theme
        // 1; the later false check uses true as its default, so it passes only if false was really
        // written.
        assertTrue(app.getSharedPreferences("sp_app", 0).getBoolean("495454", false));
        click(b.themeCard);
        assertEquals(0, AppPreferences.getInstance().getInt("key_current_theme"));
        assertFalse(app.getSharedPreferences("sp_app", 0).getBoolean("495454", true));
    }

    @Test
    public void theLanguageCardOpensTheLanguageScreenFromSettings() {
        MeFragment me = open();
        // menuCard opens the language screen, marked as reached from settings.
        Intent language = click(me.binding.menuCard);
        assertEquals(LanguageActivity.class.getName(), language.getComponent().getClassName());
        assertEquals("action_from_settings", language.getStringExtra("key_action_from"));
    }

    @Test
    public void threeTapsOnTheVersionAndThePasswordOpenTheDebugScreen() {
        MeFragment me = open();
        // The latest dialog after two taps is kept so that the check below can tell the third
        // tap's dialog apart from any earlier one.
        me.binding.versionLabel.performClick();
        me.binding.versionLabel.performClick();
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        me.binding.versionLabel.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // Comparing identity, not only presence, shows that the third tap opened a new dialog.
        assertTrue(dialog != before);

        ((EditText) app.bookmark.UiTestSupport.find(dialog.getWindow().getDecorView(), EditText.class)).setText("1234");
        // With 1234 entered, the positive button starts nothing.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // Three more taps show the password dialog again for a second try.
        for (int i = 0; i < 3; i++) {
            me.binding.versionLabel.performClick();
        }
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) app.bookmark.UiTestSupport.find(dialog.getWindow().getDecorView(), EditText.class)).setText("961234");
        // With 961234 entered, the positive button opens DidInfoActivity.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(DidInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
