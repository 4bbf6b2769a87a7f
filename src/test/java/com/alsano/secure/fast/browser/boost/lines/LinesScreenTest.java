package com.alsano.secure.fast.browser.boost.lines;

import static com.alsano.secure.fast.browser.boost.VpnScreensSupport.server;
import static com.alsano.secure.fast.browser.boost.VpnScreensSupport.setUp;
import static com.alsano.secure.fast.browser.boost.VpnScreensSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import app.data.AppPreferences;
import app.dialog2.SingleTitleDialog;
import app.events.StateChangedEvent;
import app.servers.IpInfoManager;
import app.vpn.ConfigCenter;
import app.vpn.VpnTestSupport;
import app.vpn2.V2RayReceiverManager;
import app.vpn2.V2RayState;
import com.alsano.secure.fast.browser.R;
import server.ServerNode;

@RunWith(RobolectricTestRunner.class)
public class LinesScreenTest {
    private VpnTestSupport vpn;
    private ServerNode fast;
    private ServerNode slow;
    private LinesActivity activity;

    @Before
    public void open() throws Exception {
        vpn = new VpnTestSupport();
        setUp("US", "IKEv2");
        // The last two numbers are port and ping: Amsterdam 50 and Rotterdam 400 in the
        // Netherlands, and Berlin 700 in Germany. server() sets latency to ping / 10, giving 5, 40
        // and 70.
        fast = server("Netherlands", "NL", "Amsterdam", 1, 50);
        slow = server("Netherlands", "NL", "Rotterdam", 2, 400);
        ServerNode other = server("Germany", "DE", "Berlin", 3, 700);
        // The servers are passed out of order, so the rows reflect the screen's own grouping and
        // sorting.
        ConfigCenter.getInstance().setServers(Arrays.asList(slow, other, fast));
        activity = Robolectric.buildActivity(LinesActivity.class).setup().get();
        // Two countries give three rows because, when servers exist, one extra row sits at
        // position 0; the empty-list test shows that this automatic row disappears when there are
        // no servers. Netherlands is therefore at position 1.
        waitFor(() -> activity.listFragment.adapter != null && activity.listFragment.adapter.getItemCount() == 3);
    }

    @After
    public void close() {
        vpn.close();
    }

    /**
     * A row has a view holder only after it is laid out, so this waits for the holder at that
     * position before returning its view.
     */
    private View row(RecyclerView list, int position) throws InterruptedException {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void countriesShowLoadAndSignalAndAPickIsStoredAndReturned() throws Exception {
        RecyclerView countries = activity.listFragment.binding.recyclerView;
        View netherlands = row(countries, 1);
        // The 2 in brackets is the number of Netherlands servers; 5% and signal_4_quality are what
        // the screen shows for this country given the servers above.
        assertEquals("Netherlands (2)", ((TextView) netherlands.findViewById(R.id.serverNameView)).getText().toString());
        assertEquals("5%", ((TextView) netherlands.findViewById(R.id.percentText)).getText().toString());
        assertEquals(R.drawable.signal_4_quality,
                shadowOf(((ImageView) netherlands.findViewById(R.id.signalIndicator)).getDrawable()).getCreatedFromResId());

        // Clicking a country opens the content fragment with that country's two cities, with
        // Rotterdam at position 1.
        netherlands.performClick();
        waitFor(() -> activity.contentFragment != null && activity.contentFragment.adapter != null
                && activity.contentFragment.adapter.getItemCount() == 2);
        assertEquals("Netherlands (2)", activity.contentFragment.binding.countryName.getText().toString());
        View rotterdam = row(activity.contentFragment.binding.recyclerView, 1);
        assertEquals("Rotterdam", ((TextView) rotterdam.findViewById(R.id.serverNameView)).getText().toString());
        rotterdam.performClick();

        // Picking a city makes it the current server and turns off automatic selection. It also
        // finishes the activity with RESULT_OK and select_target_server set to true.
        assertEquals("Rotterdam", ConfigCenter.getInstance().getCurrentServer().city);
        assertFalse(ConfigCenter.getInstance().autoSelect);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("select_target_server", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refreshIsRefusedWhileLoadingAndAsksWhileConnected() throws Exception {
        // With connecting set, a refresh click only shows the server_pinging toast, and running
        // stays false, so no load was started.
        IpInfoManager.getInstance().running = false;
        ConfigCenter.getInstance().connecting = true;
        activity.binding.image.performClick();
        assertEquals(activity.getString(R.string.server_pinging), ShadowToast.getTextOfLatestToast());
        assertFalse(IpInfoManager.getInstance().running);

        ConfigCenter.getInstance().connecting = false;
        // Once connected, the click asks first through a SingleTitleDialog and still starts no
        // load.
        V2RayReceiverManager.getInstance().connectionState = V2RayState.CONNECTED;
        activity.binding.image.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SingleTitleDialog);
        assertFalse(IpInfoManager.getInstance().running);
    }

    @Test
    public void withNoServersThereIsNoAutomaticRow() throws Exception {
        // The server list is emptied before a second screen opens; once countryListData holds a
        // value, the list has been built and has no rows, not even the automatic one.
        ConfigCenter.getInstance().setServers(Collections.emptyList());
        LinesActivity empty = Robolectric.buildActivity(LinesActivity.class).setup().get();
        waitFor(() -> empty.listFragment.viewModel.countryListData.getValue() != null);
        assertEquals(0, empty.listFragment.adapter.getItemCount());
    }

    @Test
    public void aFinishedServerLoadShowsTheFastestLocation() {
        // With Netherlands stored under this key, posting StateChangedEvent(1) on the default
        // EventBus and running the looper puts that name in the message view.
        AppPreferences.putSecureString("llllllll1l", "Netherlands");
        EventBus.getDefault().post(new StateChangedEvent(1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Netherlands", activity.binding.message.getText().toString());
    }
}
