/*
 * Tests create one of these in @Before and must call close in @After. The constructor registers it
 * on the default EventBus, and only close unregisters it. Until then, each StateChangedEvent code
 * is appended to events.
 */
package app.vpn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.events.StateChangedEvent;
import app.servers.IpInfoManager;
import app.util2.AppHolder;
import app.vpn.stats.ConnectionState;
import app.vpn2.V2RayReceiverManager;
import com.free.vpn.strongswan.logic.VpnStateService;
import de.blinkt.openvpn.core.OpenVPNService;
import de.blinkt.openvpn.core.OpenVPNStatusService;
import server.ServerNode;

/**
 * What Android does around the VPN part in a test: fresh singletons, the engine services bound in
 * this process, started services run, the main looper turned until a condition holds, and the
 * state events collected.
 */
public class VpnTestSupport {
    public final Application app = RuntimeEnvironment.getApplication();
    /**
     * Guarded by its own lock, since onEvent and hasEvent may run on different threads.
     */
    public final List<Integer> events = new ArrayList<>();

    @Subscribe
    public void onEvent(StateChangedEvent event) {
        synchronized (events) {
            events.add(event.code);
        }
    }

    public VpnTestSupport() {
        // The application chain that sets it (app.ads2.BaseApplication) is not the test's.
        AppHolder.app = app;
        // Clearing these static instances keeps one test's state out of the next.
        V2RayReceiverManager.instance = null;
        ConfigCenter.instance = null;
        ConnectionState.instance = null;
        IpInfoManager.instance = null;
        VpnStateService.instance = null;
        bind(VpnStateService.class, null);
        // OpenVPNService is bound with the START_SERVICE action, so only a bind intent carrying
        // that action gets this binder.
        bind(OpenVPNService.class, OpenVPNService.START_SERVICE);
        bind(OpenVPNStatusService.class, null);
        EventBus.getDefault().register(this);
    }

    public void close() {
        EventBus.getDefault().unregister(this);
    }

    private void bind(Class<? extends Service> type, String action) {
        // Creates the service, takes its binder from onBind and tells the shadow application to
        // return that binder for bindService calls with an equal intent.
        Intent intent = new Intent(app, type).setAction(action);
        Service service = Robolectric.buildService(type, intent).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                intent, new ComponentName(app, type), service.onBind(intent));
    }

    /**
     * Runs the next service the app started of this type, with the intent it was started with.
     */
    public <S extends Service> ServiceController<S> runStarted(Class<S> type) {
        return Robolectric.buildService(type, nextStarted(type)).create().startCommand(0, 1);
    }

    /**
     * Takes intents off the started-service queue until one targets the type; intents for other
     * types are consumed along the way, and if none is left it throws AssertionError.
     */
    public Intent nextStarted(Class<? extends Service> type) {
        Intent intent;
        do {
            intent = shadowOf(app).getNextStartedService();
        } while (intent != null && !intent.getComponent().getClassName().equals(type.getName()));
        if (intent == null) {
            throw new AssertionError("not started: " + type.getName());
        }
        return intent;
    }

    /**
     * Polls every 20 ms for up to 15 seconds, idling the main looper before each sleep so posted
     * work runs; a timeout fails with both the reported and the stored state.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out in state " + V2RayReceiverManager.getState() + " " + V2RayReceiverManager.instance.state);
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    public boolean hasEvent(int code) {
        synchronized (events) {
            return events.contains(code);
        }
    }

    /**
     * Builds a test server whose port is stored only as rank and weight, with a fixed name, id 7,
     * an empty outbounds tag and timestamp 80.
     */
    public static ServerNode server(String host, int port) {
        ServerNode node = new ServerNode();
        node.host = host;
        node.name = "Netherlands";
        node.serverId = 7;
        node.rank = port;
        node.weight = port;
        node.tag = "{\"outbounds\":[]}";
        node.timestamp = 80;
        return node;
    }
}
