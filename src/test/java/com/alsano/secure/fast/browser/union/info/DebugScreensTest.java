/*
 * Robolectric tests of the debug screens. They cover the password gate on MeFragment's version
 * label, DidInfoActivity's dump and its settings stored in AppPreferences, and PrintActivity's
 * three log pages. enter() drives the password dialog, and page() finds a pager's fragment by
 * type. editText() searches a view tree, and append() adds lines to the IKE log file. Some tests
 * reset ConfigCenter.instance so that a fresh instance is built without carried-over state.
 */
package com.alsano.secure.fast.browser.union.info;

import static app.vpn.VpnTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.alsano.secure.fast.browser.R;
import com.alsano.secure.fast.browser.boost.network.NetworkDiagnosticsTest;
import com.alsano.secure.fast.browser.ui.me.MeFragment;
import com.free.vpn.strongswan.logic.CharonVpnService;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import app.data.AppPreferences;
import app.debug.ui.IkeLogFragment;
import app.debug.ui.LogFragment;
import app.vpn.ConfigCenter;
import de.blinkt.openvpn.core.ConnectionStatus;
import de.blinkt.openvpn.core.LogItem;
import de.blinkt.openvpn.core.VpnStatus;

@RunWith(RobolectricTestRunner.class)
public class DebugScreensTest {

    @Test
    public void debugScreenOpensOnlyWithThePassword() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MeFragment me = new MeFragment();
        // commitNow attaches the fragment at once, so its view exists before the taps.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        // With this password, none of the intents started, all drained by the loop, may open
        // DidInfoActivity.
        enter(me, "123456");
        for (Intent intent; (intent = shadowOf(host).getNextStartedActivity()) != null; ) {
            assertNotEquals(DidInfoActivity.class.getName(), intent.getComponent().getClassName());
        }
        enter(me, "961234");
        // started() fails the test if DidInfoActivity was not started.
        NetworkDiagnosticsTest.started(host, DidInfoActivity.class);
    }

    /**
     * Three quick taps on the version label ask for the password; it is typed and confirmed.
     */
    private static void enter(MeFragment me, String password) {
        // performClick lets no time pass, so the three taps count as quick.
        for (int tap = 0; tap < 3; tap++) {
            me.binding.versionLabel.performClick();
        }
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's field is found by walking its decor view for the first EditText.
        editText(dialog.getWindow().getDecorView()).setText(password);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work posted by the confirm click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void debugScreenShowsTheDumpAndStoresEachSetting() {
        // The values are stored before the activity is built, so they appear in the dump.
        AppPreferences.putSecureString("pref_last_ip_api_key_3", "{\"query\":\"203.0.113.7\"}");
        AppPreferences.putSecureString("pref_last_connect_success_mode_key_7", "IKEv2");
        DidInfoActivity activity = Robolectric.buildActivity(DidInfoActivity.class).setup().get();
        String dump = ((TextView) activity.findViewById(R.id.tvLogs)).getText().toString();
        assertTrue(dump.contains("Locale language = "));
        // The stored JSON is shown pretty-printed with a two-space indent.
        assertTrue(dump.contains("IpApi = {\n  \"query\": \"203.0.113.7\""));

        // Each switch and field writes to AppPreferences right away. The country " DE " is trimmed
        // to "DE", and "30" is stored as the int 30.
        activity.findViewById(R.id.unblockSwitch).performClick();
        activity.findViewById(R.id.enableLoadTestAds).performClick();
        ((EditText) activity.findViewById(R.id.etUserCountry)).setText(" DE ");
        ((EditText) activity.findViewById(R.id.etShowMsgInterval)).setText("30");
        assertTrue(AppPreferences.getBoolean("key_unblock_ban"));
        assertTrue(AppPreferences.getBoolean("key_load_test_ads"));
        assertEquals("DE", AppPreferences.getSecureString("key_user_country_test", ""));
        assertEquals(30, AppPreferences.getInt("key_show_msg_interval_debug", -1));

        // Fix IP is refused until a valid address is stored.
        EditText fixIp = activity.findViewById(R.id.etFixIP);
        // With the field empty, the switch is refused: its preference stays false and the field
        // shows an error.
        activity.findViewById(R.id.enableFixIP).performClick();
        assertFalse(AppPreferences.getBoolean("key_enable_fix_ip"));
        assertEquals("Please input ip", fixIp.getError().toString());
        // 300 is out of range for an octet, so nothing is stored.
        fixIp.setText("10.0.0.300");
        assertEquals("", AppPreferences.getSecureString("key_fix_ip", ""));
        fixIp.setText("10.0.0.3");
        activity.findViewById(R.id.enableFixIP).performClick();
        activity.findViewById(R.id.enableFixIP).performClick();
        // After the two clicks the valid address is stored and the switch's preference ends true.
        assertEquals("10.0.0.3", AppPreferences.getSecureString("key_fix_ip", ""));
        assertTrue(AppPreferences.getBoolean("key_enable_fix_ip"));
        // Before any server list is loaded there is no server to point at the fixed address.
        ConfigCenter.instance = null;
        // A ConfigCenter built fresh has no server list, so it has no current server.
        assertNull(ConfigCenter.getInstance().getCurrentServer());

        activity.findViewById(R.id.btnClearLastConnectMode).performClick();
        // Clearing leaves the last connect mode as an empty string.
        assertEquals("", AppPreferences.getSecureString("pref_last_connect_success_mode_key_7", ""));
    }

    @Test
    public void logViewerTailsTheIkeLogShowsTheOpenVpnLogAndTheLogcat() throws Exception {
        // The IKE log is the file named by CharonVpnService.LOG_FILE in the app's files directory.
        File ikeLog = new File(RuntimeEnvironment.getApplication().getFilesDir(), CharonVpnService.LOG_FILE);
        append(ikeLog, "charon started\n");
        // This line is written to logcat for the third page to show.
        Log.i("leafjsonSecsmempcertlocsP", "proxy up");
        // Connecting by IKEv2 opens the log on the IKEv2 page.
        ConfigCenter.instance = null;
        // With IKEv2 as both the auto mode for "ALL" and the current mode, the pager opens on page
        // 0.
        ConfigCenter.getInstance().autoModeMap.put("ALL", java.util.List.of("IKEv2"));
        AppPreferences.putSecureString("pref_current_connect_mode_key_7", "IKEv2");
        PrintActivity activity = Robolectric.buildActivity(PrintActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(0, pager.getCurrentItem());
        TextView ike = page(activity, IkeLogFragment.class).logView;
        waitFor(() -> ike.getText().toString().contains("charon started"));
        append(ikeLog, "IKE_SA established\n");
        // The page tails the file, so a line appended after opening also appears.
        waitFor(() -> ike.getText().toString().contains("IKE_SA established"));
        shadowOf(activity).clickMenuItem(R.id.clearlog);
        // Clearing empties the IKE view at once, without a wait.
        assertEquals("", ike.getText().toString());

        pager.setCurrentItem(1);
        TextView open = page(activity, LogFragment.class).logView;
        VpnStatus.updateStateString("START", "openvpn starting", ConnectionStatus.LEVEL_START);
        // The state is shown as its name and message: "START openvpn starting".
        waitFor(() -> open.getText().toString().contains("START openvpn starting"));
        shadowOf(activity).clickMenuItem(R.id.clearlog);
        waitFor(() -> open.getText().toString().contains("Log cleared."));
        // After a clear, only "Log cleared." remains and the old lines are gone.
        assertFalse(open.getText().toString().contains("openvpn starting"));
        // The slider runs from errors only to everything: a debug line shows at its last position.
        SeekBar slider = activity.findViewById(R.id.logLevelSlider);
        VpnStatus.newLogItem(new LogItem(VpnStatus.LogLevel.DEBUG, "debug detail"));
        // At position 4 the debug item shows. At 2 it is hidden, and the test waits for the
        // rebuilt view's "Log cleared." line.
        slider.setProgress(4);
        waitFor(() -> open.getText().toString().contains("debug detail"));
        slider.setProgress(2);
        waitFor(() -> open.getText().toString().contains("Log cleared."));
        assertFalse(open.getText().toString().contains("debug detail"));

        pager.setCurrentItem(2);
        TextView logcat = activity.findViewById(R.id.tv_logcat);
        waitFor(() -> logcat.getText().toString().contains("proxy up"));
        activity.findViewById(R.id.btn_advance).performClick();
        // btn_advance empties the logcat view.
        waitFor(() -> logcat.getText().toString().isEmpty());
        // Resetting ConfigCenter keeps the IKEv2 mode map out of other tests.
        ConfigCenter.instance = null;
    }

    /**
     * Returns the first fragment of the type among all of the activity's fragments, and fails if
     * there is none.
     */
    private static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /**
     * Depth-first search in child order that returns the first EditText found, or null if there is
     * none.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void append(File file, String text) throws IOException {
        // true opens the file for appending, so earlier lines stay.
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(text);
        }
    }
}
