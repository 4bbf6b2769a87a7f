/*
 * Runs a Callable on whatever thread calls run and posts its result to a Handler, where a
 * ResultDeliveryTask hands it to the callback.
 */
package app.util3;

import android.os.Handler;

import androidx.core.util.Consumer;

import java.util.concurrent.Callable;

public final class AsyncResultTask<T> implements Runnable {

    public final Callable<T> callable;

    public final Consumer<T> callback;

    public final Handler handler;

    public AsyncResultTask(Handler handler, Callable<T> callable, PendingCallbackDispatcher callback) {
        this.callable = (Callable<T>) callable;
        this.callback = (Consumer<T>) callback;
        this.handler = handler;
    }

    @Override
    public void run() {
        T result;
        try {
            // Any exception from the callable is swallowed and turned into a null result, so the
            // callback is always invoked.
            result = callable.call();
        } catch (Exception e) {
            result = null;
        }
        final ResultDeliveryTask resultDeliveryTask =
                new ResultDeliveryTask(callback, result);
        // Delivery happens on the handler's thread, not on the thread that ran the callable.
        handler.post(resultDeliveryTask);
    }
}
