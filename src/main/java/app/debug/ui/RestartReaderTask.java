/*
 * Restarts following the log after the observer reports it created, deleted or shrunk: stops and
 * joins the current reader thread, then openLogFile clears the view and reads from the start.
 */
package app.debug.ui;

public final class RestartReaderTask implements Runnable {
    public final IkeLogFragment.LogFileObserver observer;

    public RestartReaderTask(IkeLogFragment.LogFileObserver logFileObserver) {
        this.observer = logFileObserver;
    }

    @Override // java.lang.Runnable
    public final void run() {
        IkeLogFragment.LogFileObserver logFileObserver = this.observer;
        IkeLogFragment parentFragment = logFileObserver.owner;
        int defaultValue = IkeLogFragment.DEFAULT_VALUE;

        try {
            parentFragment.running = false;
            parentFragment.readerThread.interrupt();
            parentFragment.readerThread.join();
        } catch (InterruptedException ignore) {
        }
        this.observer.owner.openLogFile();
    }
}
