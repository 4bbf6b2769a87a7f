package app.util3;

import callback.ValueConsumer;

public final class ResultDeliveryTask implements Runnable {

    public final ValueConsumer callback;

    public final Object result;

    public ResultDeliveryTask(ValueConsumer callback, Object result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        // Runs on the handler's thread. The result is null when the callable threw.
        callback.accept(result);
    }
}
