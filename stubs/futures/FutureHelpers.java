package futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's future helpers: ignoreResult drops a future's outcome (the operation goes
 * on and its outcome is not reported), immediateFuture and immediateFailedFuture give a future that
 * is already done, propagate hands a future's outcome on to a completer once it is done.
 */
public final class FutureHelpers {

    private FutureHelpers() {
    }

    public static void ignoreResult(ListenableFuture<?> future) {
    }

    public static <V> ListenableFuture<V> immediateFuture(V value) {
        return CallbackToFutureAdapter.getFuture(completer -> {
            completer.set(value);
            return "immediateFuture";
        });
    }

    public static <V> ListenableFuture<V> immediateFailedFuture(Throwable error) {
        return CallbackToFutureAdapter.getFuture(completer -> {
            completer.setException(error);
            return "immediateFailedFuture";
        });
    }

    public static <V> void propagate(boolean cancelBack, ListenableFuture<V> source,
                                     CallbackToFutureAdapter.Completer<V> completer, Executor executor) {
        source.addListener(() -> {
            try {
                completer.set(source.get());
            } catch (CancellationException e) {
                completer.setCancelled();
            } catch (ExecutionException e) {
                completer.setException(e.getCause());
            } catch (InterruptedException e) {
                completer.setException(e);
            }
        }, executor);
        if (cancelBack) {
            completer.addCancellationListener(() -> source.cancel(true), Runnable::run);
        }
    }
}
