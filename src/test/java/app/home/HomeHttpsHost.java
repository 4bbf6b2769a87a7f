/*
 * Runs a local HTTPS server for tests and installs its certificate and TLS context as JVM-wide
 * defaults; close puts back the previous socket factory and trust properties. The constructor
 * loads a PKCS12 store, made once per JVM by keytool, as both key and trust material of one TLS
 * context, installs it, then starts the server. serve adds canned responses by path. Until close
 * runs, as try-with-resources or Kotlin use ensures, the overrides hold for the whole JVM.
 */
package app.home;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * The https hosts that the home and search code names (src/test/resources/hosts maps them to
 * 127.0.0.10), served on 127.0.0.10:443 with a certificate made for them at start; the JVM's https
 * clients (HttpsURLConnection for Volley, the default trust store for OkHttp) trust it until close.
 */
public final class HomeHttpsHost implements AutoCloseable {
    /**
     * The same password protects the store and key in keytool, opens the store when loading, and
     * goes into the trust-store property.
     */
    private static final String PASSWORD = "changeit";
    private static final String[] TRUST_KEYS = {"javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType"};
    /**
     * Made at most once and shared by every instance.
     */
    private static Path store;

    private final HttpsServer server;
    /**
     * Captured when the instance is created, before the constructor body replaces the default, so
     * close can restore it.
     */
    private final javax.net.ssl.SSLSocketFactory previousFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
    /**
     * Earlier property values; null means the property was unset.
     */
    private final String[] previousTrust = new String[TRUST_KEYS.length];

    public HomeHttpsHost() throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store().toFile())) {
            keys.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, PASSWORD.toCharArray());
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // The same store is the trust source, so clients using this context accept the self-signed
        // certificate.
        tmf.init(keys);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
        String[] trust = {store.toString(), PASSWORD, "PKCS12"};
        for (int i = 0; i < TRUST_KEYS.length; i++) {
            previousTrust[i] = System.getProperty(TRUST_KEYS[i]);
            System.setProperty(TRUST_KEYS[i], trust[i]);
        }
        // A backlog of 0 leaves the queue length to the system default.
        server = HttpsServer.create(new InetSocketAddress("127.0.0.10", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(context));
        server.start();
    }

    /** Answers GETs of path (query aside) with body. */
    public void serve(String path, String type, String body) {
        // createContext throws IllegalArgumentException if path already has a context, so each
        // path can be served once per host. The body is sent with its exact byte length as
        // Content-Length.
        server.createContext(path, exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", type + "; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
    }

    @Override
    public void close() {
        server.stop(0);
        HttpsURLConnection.setDefaultSSLSocketFactory(previousFactory);
        for (int i = 0; i < TRUST_KEYS.length; i++) {
            // System.setProperty rejects a null value, so a property that was unset before is
            // cleared instead.
            if (previousTrust[i] == null) {
                System.clearProperty(TRUST_KEYS[i]);
            } else {
                System.setProperty(TRUST_KEYS[i], previousTrust[i]);
            }
        }
    }

    /** Turns the main looper until condition holds (15 s at most). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Each pass runs the tasks queued on the main looper, then sleeps 20 ms so background
            // threads can make progress.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * The item itemId of the popup menu shown last (an androidx PopupMenu shows its items in a
     * PopupWindow's list), clicked when click is true.
     */
    public static MenuItem popupItem(int itemId, boolean click) {
        ListView list = findList(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            MenuItem item = (MenuItem) list.getAdapter().getItem(i);
            if (item.getItemId() == itemId) {
                if (click) {
                    // Clicks through the list's own item-click path, with no view and i as both
                    // position and id.
                    list.performItemClick(null, i, i);
                }
                return item;
            }
        }
        throw new AssertionError("no item " + itemId);
    }

    /**
     * Depth-first search for the first ListView at or below view; null when there is none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = findList(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    /**
     * synchronized so that concurrent first calls create a single store.
     */
    private static synchronized Path store() throws Exception {
        if (store == null) {
            Path dir = Files.createTempDirectory("home-https");
            Path file = dir.resolve("host.p12");
            // Runs keytool from the running JDK to make an RSA key with a two-day certificate
            // whose subject alternative names cover the served hosts.
            Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                    "-alias", "host", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2", "-dname", "CN=trends.google.me",
                    "-ext", "SAN=dns:trends.google.me,dns:suggestqueries.google.com,dns:www.google.com",
                    "-storetype", "PKCS12", "-keystore", file.toString(), "-storepass", PASSWORD, "-keypass", PASSWORD)
                    .redirectErrorStream(true).start();
            // The merged output is drained before waiting, so keytool cannot block on a full pipe.
            keytool.getInputStream().readAllBytes();
            if (!keytool.waitFor(60, TimeUnit.SECONDS) || keytool.exitValue() != 0) {
                throw new IllegalStateException("keytool failed");
            }
            // Set only after keytool succeeds, so a failure leaves store null and the next call
            // tries again.
            store = file;
        }
        return store;
    }
}
