package app.traffic;

import android.net.TrafficStats;
import android.os.Handler;
import android.os.Process;

/**
 * The app's received and sent byte totals (the tunnels' traffic is counted to the app), polled
 * while not paused through the handler's pollWhat message, and the totals at connect time.
 */
public final class TrafficCounter {
    private static TrafficCounter instance;
    public boolean paused;
    public Handler handler;
    public int pollWhat;
    public long rxBytes;
    public long txBytes;
    /** -1 until a connect records it. */
    public long startRxBytes = -1L;
    public long startTxBytes = -1L;

    /**
     * Synchronized so two first calls at once cannot create two counters.
     */
    public static synchronized TrafficCounter getInstance() {
        if (instance == null) {
            instance = new TrafficCounter();
        }
        return instance;
    }

    public static long currentRx() {
        // getUidRxBytes returns -1 (TrafficStats.UNSUPPORTED) where per-UID counts are
        // unavailable; max turns that into 0.
        return Math.max(0L, TrafficStats.getUidRxBytes(Process.myUid()));
    }

    public static long currentTx() {
        // Same rule as currentRx: -1 becomes 0.
        return Math.max(0L, TrafficStats.getUidTxBytes(Process.myUid()));
    }

    public void update() {
        rxBytes = currentRx();
        txBytes = currentTx();
    }
}
