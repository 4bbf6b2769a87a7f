package app.listeners2;

import ping.PingTask;

/**
 * Holds the LinesListFragment it was created for. It adds no methods of its own.
 */
public final class ServerFragmentListener implements PingTask.Listener {
    public final LinesListFragment fragment;

    public ServerFragmentListener(LinesListFragment fragment) {
        this.fragment = fragment;
    }
}
