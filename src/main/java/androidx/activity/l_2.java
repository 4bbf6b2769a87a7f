package androidx.activity;

import com.free.vpn.proxy.master.proxy.FastVpnService;

/**
 * The app's own task that the shrinker placed under this package (not activity code): after a stop
 * command, waits for the tunnel's worker thread to end and then stops the service.
 */
public final class l_2 implements Runnable {
    public final int kind;
    public final Object target;

    public l_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        FastVpnService service = (FastVpnService) target;
        try {
            Thread worker = service.workerThread;
            if (worker != null) {
                // Waits at most 5 s; the service stops even if the worker is still running.
                worker.join(5000L);
            }
        } catch (InterruptedException e) {
            // An interrupt ends the wait early, and stopSelf still runs.
            e.printStackTrace();
        }
        service.stopSelf();
    }
}
