package com.google.android.gms.internal.ads;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.CountDownLatch;

import app.data.AppPreferences;
import server.ServerNode;

/**
 * The app's own task that the shrinker placed under this package (not Google code): pings one
 * server by timing a TCP connect to its NUT port, stores the milliseconds as the server's
 * timestamp (9999 when it does not answer within 3 s), then counts the latch down.
 */
public final class v30 implements Runnable {
    public final ServerNode node;
    public final CountDownLatch latch;
    /**
     * kind is never read here.
     */
    public final int kind;

    public v30(ServerNode node, CountDownLatch latch, int kind) {
        this.node = node;
        this.latch = latch;
        this.kind = kind;
    }

    @Override
    public void run() {
        long start = System.currentTimeMillis();
        try (Socket socket = new Socket()) {
            // The port comes from key_nut_port and falls back to the node's rank. The connect
            // times out after 3000 ms.
            socket.connect(new InetSocketAddress(node.host, AppPreferences.getInt("key_nut_port", node.rank)), 3000);
            // At least 1, so a measured server never reads 0. For example, a 0 ms connect stores
            // 1.
            node.timestamp = Math.max(1L, System.currentTimeMillis() - start);
        } catch (Exception e) {
            node.timestamp = 9999L;
        } finally {
            // Runs in finally, so the waiter is released even when the connect fails.
            latch.countDown();
        }
    }
}
