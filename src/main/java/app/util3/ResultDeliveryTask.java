package app.util3;

import androidx.core.util.Consumer;

/**
 * Runnable that hands a stored result to a consumer when run, for example when posted to a
 * Handler.
 */
public final class ResultDeliveryTask implements Runnable {

    public final Consumer callback;

    public final Object result;

    public ResultDeliveryTask(Consumer callback, Object result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        // The result is passed as stored, null included, on whichever thread runs this task.
        callback.accept(result);
    }
}
