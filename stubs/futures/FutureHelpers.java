package futures;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for the CameraX future helper whose result the callers drop: the operation goes on and
 * its outcome is not reported.
 */
public final class FutureHelpers {

    private FutureHelpers() {
    }

    public static void ignoreResult(ListenableFuture<?> future) {
    }
}
