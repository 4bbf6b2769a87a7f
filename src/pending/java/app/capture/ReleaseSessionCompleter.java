package app.capture;

import checks.Preconditions;
import futures.FutureSource.Resolver;
import futures.FutureSource.Setter;

/**
 * Stores the release completer on a SessionState under its lock. A second attach throws instead of
 * replacing the first completer.
 */
public final class ReleaseSessionCompleter implements Resolver {
    public final Object owner;

    public ReleaseSessionCompleter(Object owner) {
        this.owner = owner;
    }

    @Override
    public final String attachCompleter(Setter completer) {
        SessionState session = (SessionState) owner;

        synchronized (session.lock) {

            // Check we haven't been called twice
            Preconditions.checkState("Release completer expected to be null", session.releaseCompleter == null);

            session.releaseCompleter = completer;

            return "Release[session=" + session + "]";
        }
    }
}
