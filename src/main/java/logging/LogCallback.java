package logging;

/**
 * Told by AppLogger after each message it writes.
 */
public abstract class LogCallback {
    /**
     * Takes no arguments, so a callback learns only that some message went out.
     */
    public abstract void onComplete();
}
