package com.alsano.secure.fast.browser.boost.network;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.security.KeyStore;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Protocol;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

/**
 * Serves the web hosts the diagnostics ask (ipinfo.io, ip-api.com, the reachability probes) on
 * this machine: every request goes through a local proxy, http to a plain server and https through
 * a CONNECT tunnel to a server whose certificate the run trusts. A host and path with no answer
 * get 404. Close restores the proxy and trust settings.
 */
final class LocalWeb implements Closeable {
    private final MockWebServer plain = new MockWebServer();
    private final MockWebServer secure = new MockWebServer();
    private final Map<String, MockResponse> answers = new ConcurrentHashMap<>();
    final List<String> asked = Collections.synchronizedList(new java.util.ArrayList<>());
    /**
     * Captured by the field initializers, which run before the constructor body replaces these
     * defaults.
     */
    private final ProxySelector previousSelector = ProxySelector.getDefault();
    private final SSLSocketFactory previousFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
    private final File trustStore = File.createTempFile("trust", ".p12");

    LocalWeb(String... httpsHosts) throws Exception {
        // A root CA whose 0 permits no intermediate certificates; it signs the site certificate
        // directly.
        HeldCertificate root = new HeldCertificate.Builder().certificateAuthority(0).build();
        HeldCertificate.Builder site = new HeldCertificate.Builder().signedBy(root);
        // Each HTTPS host becomes a subject alternative name, so hostname checks pass for every
        // listed host and fail for any other.
        for (String host : httpsHosts) {
            site.addSubjectAlternativeName(host);
        }
        HandshakeCertificates server = new HandshakeCertificates.Builder().heldCertificate(site.build()).build();
        Dispatcher dispatcher = new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if ("CONNECT".equals(request.getMethod())) {
                    // The CONNECT gets a bare response, after which the same socket switches to
                    // TLS, so the tunnel ends at this server itself.
                    return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
                }
                // A proxied http request names the whole URL, a tunnelled one only the path.
                String target = request.getRequestLine().split(" ")[1];
                String key = request.getHeader("Host") + (target.startsWith("http") ? URI.create(target).getPath() : target);
                asked.add(key);
                MockResponse answer = answers.get(key);
                return answer != null ? answer : new MockResponse().setResponseCode(404);
            }

            @Override
            public MockResponse peek() {
                // MockWebServer reads peek's policy while setting up a tunnel; this policy makes
                // it switch to TLS right after the CONNECT.
                return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
            }
        };
        plain.setDispatcher(dispatcher);
        secure.setDispatcher(dispatcher);
        // The true flag makes the server expect a plain-text CONNECT before TLS begins.
        secure.useHttps(server.sslSocketFactory(), true);
        // Only HTTP/1.1 is offered, so clients cannot negotiate HTTP/2 inside the tunnel.
        secure.setProtocols(Collections.singletonList(Protocol.HTTP_1_1));
        // Port 0 lets the system pick a free port; the ProxySelector below reads it back through
        // getPort.
        plain.start(InetAddress.getByName("127.0.0.1"), 0);
        secure.start(InetAddress.getByName("127.0.0.1"), 0);
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                // Every URI goes to a local server whatever its host: https to the secure one and
                // anything else to the plain one.
                MockWebServer target = "https".equals(uri.getScheme()) ? secure : plain;
                return Collections.singletonList(new Proxy(Proxy.Type.HTTP,
                        new InetSocketAddress(target.getHostName(), target.getPort())));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        // Volley's connections take the default socket factory; OkHttp clients made from now on
        // build their trust from the default trust store.
        HandshakeCertificates client = new HandshakeCertificates.Builder().addTrustedCertificate(root.certificate()).build();
        HttpsURLConnection.setDefaultSSLSocketFactory(client.sslSocketFactory());
        KeyStore store = KeyStore.getInstance("PKCS12");
        // Loading with null creates an empty store ready for the root entry.
        store.load(null, null);
        store.setCertificateEntry("root", root.certificate());
        try (OutputStream out = new FileOutputStream(trustStore)) {
            // The password here must match the trustStorePassword property set below, or the store
            // cannot be read.
            store.store(out, "local".toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", trustStore.getPath());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", "local");
    }

    MockResponse answer(String host, String path, int code, String body) {
        MockResponse answer = new MockResponse().setResponseCode(code).setBody(body);
        // The key is host plus path, so the path needs its leading slash: "ipinfo.io" and "/json"
        // give "ipinfo.io/json". A later call for the same pair replaces the answer, and the
        // response is returned so a test can adjust it further.
        answers.put(host + path, answer);
        return answer;
    }

    @Override
    public void close() throws IOException {
        ProxySelector.setDefault(previousSelector);
        HttpsURLConnection.setDefaultSSLSocketFactory(previousFactory);
        System.clearProperty("javax.net.ssl.trustStore");
        System.clearProperty("javax.net.ssl.trustStoreType");
        System.clearProperty("javax.net.ssl.trustStorePassword");
        // The result of delete is ignored; the servers shut down either way.
        trustStore.delete();
        plain.shutdown();
        secure.shutdown();
    }
}
