package com.alsano.secure.fast.browser.boost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.data.AppPreferences;
import app.servers.IpInfoManager;
import app.vpn.ConfigCenter;
import server.ServerNode;

/**
 * What the VPN screens' tests share: a user country and its protocols, servers on a local peer,
 * the main looper turned (time included) until a condition holds, and the next screen started.
 */
public final class VpnScreensSupport {

    /**
     * Sets the user country and lists the given protocols under the "ALL" key of the auto mode
     * map.
     */
    public static void setUp(String country, String... protocols) {
        // The settings store is a static of the app: what an earlier test stored (its current
        // server) would stay.
        AppPreferences.store.preferences.edit().clear().commit();
        AppPreferences.putSecureString("key_user_country_test", country);
        Map<String, java.util.List<String>> modes = new HashMap<>();
        modes.put("ALL", Arrays.asList(protocols));
        ConfigCenter.getInstance().setAutoModeMap(modes);
        // A server load started by a screen would reach for the network: the test's own servers stay.
        IpInfoManager.getInstance().running = true;
    }

    public static ServerNode server(String name, String code, String city, int port, long ping) {
        ServerNode node = app.vpn.VpnTestSupport.server("127.0.0.1", port);
        node.name = name;
        node.countryCode = code;
        node.city = city;
        node.host = "127.0.0.1";
        // The ping is kept as timestamp, and latency is a tenth of it: a ping of 400 gives 40.
        node.timestamp = ping;
        node.latency = (int) (ping / 10);
        // The id joins name and city, so two cities of one country stay distinct.
        node.id = name + city;
        return node;
    }

    /**
     * Polls for up to 15 s of wall time. Each round moves the looper clock 100 ms and sleeps 10 ms
     * so background threads can deliver. A condition still false by then fails with
     * AssertionError.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /**
     * The next screen this activity started of the given type (others started before it are
     * skipped), after waiting for it.
     */
    public static Intent nextStarted(Activity activity, Class<?> type) throws InterruptedException {
        // Uses a one-element array because the lambda can only capture effectively final locals.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent intent;
            // Drains the queue, so intents of other types are discarded and not seen again.
            while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }
}
