/*
 * Robolectric tests of the proxy screen's connect button, its protocol list and the result screens
 * it opens, run against a loopback ServerSocket whose port the test server node carries. Each test
 * gets fresh tunnel support and a listener from open, and close releases both. startScreen must
 * run before tapConnect or child, because both read the fragment it stores. A connect passes
 * through the VPN consent result, then VpnTestSupport runs the started tunnel service and the test
 * waits on V2RayReceiverManager's shared state. Screens the proxy activity starts are read from
 * the shadow's started intents and built on their own.
 */
package com.alsano.secure.fast.browser.boost.ui;

import static com.alsano.secure.fast.browser.boost.VpnScreensSupport.nextStarted;
import static com.alsano.secure.fast.browser.boost.VpnScreensSupport.server;
import static com.alsano.secure.fast.browser.boost.VpnScreensSupport.setUp;
import static com.alsano.secure.fast.browser.boost.VpnScreensSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Collections;

import app.data.AppPreferences;
import app.events.StateChangedEvent;
import app.vpn.ConfigCenter;
import app.vpn.VpnTestSupport;
import app.vpn2.V2RayReceiverManager;
import app.vpn2.V2RayState;
import com.alsano.secure.fast.browser.R;
import com.alsano.secure.fast.browser.boost.result.FailedActivity;
import com.alsano.secure.fast.browser.boost.result.SuccessActivity;
import com.free.vpn.strongswan.logic.CharonVpnService;
import de.blinkt.openvpn.core.OpenVPNService;
import dialog.LoadingDialogFragment;
import dialog.OptionsDialog;
import dialog.OptionsDialogFragment;
import server.ServerNode;

@RunWith(RobolectricTestRunner.class)
public class ProxyScreenTest {
    /**
     * Support for the tunnel services, released in close after each test.
     */
    private VpnTestSupport vpn;
    /**
     * Local listener whose port both the server node and the stored secure string carry, so
     * connections to the node reach a live socket.
     */
    private ServerSocket peer;
    private ServerNode node;
    private ProxyActivity activity;
    private ProxyFragment fragment;

    @Before
    public void open() throws IOException {
        vpn = new VpnTestSupport();
        peer = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
        setUp("US", "IKEv2", "TCP");
        AppPreferences.putSecureString("pref_tcp_list_key_6", String.valueOf(peer.getLocalPort()));
        // Built after setUp so the node uses the listener's actual port.
        node = server("Netherlands", "NL", "Amsterdam", peer.getLocalPort(), 80);
    }

    @After
    public void close() throws IOException {
        // JUnit runs this even when a test fails, so the port never stays bound into the next
        // test.
        vpn.close();
        peer.close();
    }

    private void startScreen() {
        // setup() drives create, start and resume, so the fragment and its binding exist when the
        // lookup below runs.
        activity = Robolectric.buildActivity(ProxyActivity.class).setup().get();
        fragment = (ProxyFragment) activity.getSupportFragmentManager().findFragmentById(R.id.proxyFragment);
    }

    private void tapConnect() {
        // Needs startScreen first, since fragment stays null until then.
        fragment.binding.speedCtrl.connectButton.performClick();
    }

    /**
     * A tap while off asks for the VPN consent first; the user grants it.
     */
    private void tapConnectAndConsent() {
        tapConnect();
        // The consent request is taken from the shadow's queue of activities started for a result,
        // so it must be the next one in that queue.
        ShadowActivity.IntentForResult consent = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, null);
    }

    /**
     * Returns the first child fragment of the proxy fragment that is an instance of type, or null
     * while none is attached, which lets waitFor poll on it.
     */
    private <T extends Fragment> T child(Class<T> type) {
        for (Fragment f : fragment.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    @Test
    public void connectShowsTheResultScreenAndDisconnectAsksFirst() throws Exception {
        // The server and the IKEv2 mode are set before the screen starts, so the connect uses that
        // node and protocol.
        ConfigCenter.getInstance().setCurrentServer(node);
        AppPreferences.putString("pref_current_connect_mode_key_7", "IKEv2");
        startScreen();
        tapConnectAndConsent();
        // Runs the started Charon service and keeps its instance, because the stop intent later
        // has to be handed to this same object.
        CharonVpnService tunnel = vpn.runStarted(CharonVpnService.class).get();
        // The time text turning visible marks the connected state on the card.
        waitFor(() -> fragment.binding.speedCtrl.timeText.getVisibility() == View.VISIBLE);
        assertEquals(V2RayState.CONNECTED, V2RayReceiverManager.getState());

        // the loading dialog closes after its ad answers (or its 10 s), then the result screen
        Intent success = nextStarted(activity, SuccessActivity.class);
        assertEquals("action_start", success.getAction());
        // The result screen is built from the recorded intent, since Robolectric records started
        // activities without launching them.
        ActivityController<SuccessActivity> shown = Robolectric.buildActivity(SuccessActivity.class, success).setup();
        SuccessActivity result = shown.get();
        assertEquals("Amsterdam", result.binding.cityText.getText().toString());
        assertEquals(View.VISIBLE, result.binding.connectingLayout.getVisibility());
        // Waits until the elapsed text reads as hh:mm:ss, such as 00:00:01.
        waitFor(() -> result.binding.elapsedText.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));
        // the elapsed time ticks again when the screen comes back
        shown.pause().stop();
        // Two seconds of main-looper time pass while the screen is stopped.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // Clearing the text makes the next wait prove a fresh tick after resume; the old value
        // would already match the pattern.
        result.binding.elapsedText.setText("");
        shown.start().resume();
        waitFor(() -> result.binding.elapsedText.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));

        // a tap while connected asks; the confirmation stops the tunnel and shows the session
        tapConnect();
        // The confirmation is a child dialog fragment and is polled for rather than read at once.
        waitFor(() -> child(OptionsDialogFragment.class) != null);
        OptionsDialogFragment confirm = child(OptionsDialogFragment.class);
        // The state stays connected until the confirmation is clicked.
        assertEquals(V2RayState.CONNECTED, V2RayReceiverManager.getState());
        confirm.getBinding().button.performClick();
        // the stop reaches the running tunnel service 300 ms later
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        // Robolectric records startService intents without running them, so the queued stop intent
        // is passed by hand to the running instance, with flags 0 and start id 2.
        tunnel.onStartCommand(vpn.nextStarted(CharonVpnService.class), 0, 2);
        waitFor(() -> V2RayReceiverManager.getState() == V2RayState.DISABLED);
        // After the stop, the screen starts the result screen again, this time with action_stop.
        assertEquals("action_stop", nextStarted(activity, SuccessActivity.class).getAction());
    }

    @Test
    public void noServerOpensTheFailedScreenWhoseRetryConnects() throws Exception {
        // No current server is set, so the connect leads to the failed screen.
        startScreen();
        // the card's label states no connection while there is none
        assertEquals(activity.getString(R.string.network_diagnostic), fragment.binding.speedText.getText().toString());
        tapConnectAndConsent();
        ShadowActivity.IntentForResult failed = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(FailedActivity.class.getName(), failed.intent.getComponent().getClassName());
        // The failed screen is started for a result with request code 30000, which receiveResult
        // answers further down.
        assertEquals(30000, failed.requestCode);

        FailedActivity screen = Robolectric.buildActivity(FailedActivity.class, failed.intent).setup().get();
        assertTrue(screen.binding.subtitleText.getText().toString().contains("Wi-Fi"));
        // The retry text sets RESULT_OK and finishes the failed screen.
        screen.binding.actionText.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());

        // a server is there now: the retry connects to it
        ConfigCenter.getInstance().setCurrentServer(node);
        AppPreferences.putString("pref_current_connect_mode_key_7", "IKEv2");
        // Hands the failed screen's RESULT_OK back to the proxy activity under the same intent,
        // which starts a new connect that asks for consent again.
        shadowOf(activity).receiveResult(failed.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult consent = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, null);
        vpn.nextStarted(CharonVpnService.class); // the stop sent when no server was there
        // The next queued intent starts the tunnel for the new server; running it lets the manager
        // reach connected.
        vpn.runStarted(CharonVpnService.class);
        waitFor(V2RayReceiverManager::isConnected);
    }

    private RecyclerView modes() throws InterruptedException {
        // Both the current server and a one-server list are set before the screen starts, so the
        // protocol list is built for that node.
        ConfigCenter.getInstance().setCurrentServer(node);
        ConfigCenter.getInstance().setServers(Collections.singletonList(node));
        startScreen();
        RecyclerView modes = fragment.binding.protocolView.recyclerView;
        assertEquals(3, modes.getAdapter().getItemCount()); // AUTO, IKEv2, TCP
        // Rows have view holders only once the list has laid them out, and callers click rows by
        // position, so the last row is waited for.
        waitFor(() -> modes.findViewHolderForAdapterPosition(2) != null);
        return modes;
    }

    @Test
    public void theChosenProtocolIsStoredAndUsedByTheNextConnect() throws Exception {
        // Row 2 is TCP; clicking it stores the mode in the secure preference and in ConfigCenter.
        modes().findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("TCP", AppPreferences.getSecureString("pref_current_connect_mode_key_7", ""));
        assertEquals("TCP", ConfigCenter.getInstance().getConnMode());
        tapConnectAndConsent();
        // With TCP the OpenVPN service is the one that was started, so it is run here instead of
        // Charon.
        vpn.runStarted(OpenVPNService.class);
        waitFor(V2RayReceiverManager::isConnected);
    }

    @Test
    public void autoTriesEveryProtocolOfEveryServerInTurn() throws Exception {
        // Row 0 is AUTO.
        modes().findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("AUTO", ConfigCenter.getInstance().getConnMode());
        tapConnectAndConsent();
        // IKEv2 starts first; TCP waits in the queue
        assertEquals(1, V2RayReceiverManager.getInstance().serverQueue.size());
        assertEquals("TCP", V2RayReceiverManager.getInstance().serverQueue.peek().protocol);
        // Only the first tunnel is run; connecting on it ends the test.
        vpn.runStarted(CharonVpnService.class);
        waitFor(V2RayReceiverManager::isConnected);
    }

    @Test
    public void restrictedRegionsGetTheOptionsDialogBeforeTheLoadingDialog() throws Exception {
        // Runs setUp again with the IR region before the screen starts.
        setUp("IR", "IKEv2");
        ConfigCenter.getInstance().setCurrentServer(node);
        startScreen();
        // The connected state and a state event are fed to the fragment by hand, so no tunnel
        // service has to run.
        V2RayReceiverManager.getInstance().connectionState = V2RayState.CONNECTED;
        fragment.onStateChange(new StateChangedEvent(4));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof OptionsDialog);
        // Clicking the options dialog's second button is expected to dismiss it, and idling the
        // main looper then lets the loading dialog's fragment be added.
        dialog.findViewById(R.id.btn_second).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(!dialog.isShowing());
        assertNotNull(child(LoadingDialogFragment.class));
    }
}
