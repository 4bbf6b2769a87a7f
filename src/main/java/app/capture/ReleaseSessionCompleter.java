/*
 * Stores the completer for a SessionState's release future under the session lock and returns a
 * label naming the session.
 */
package app.capture;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver;
import androidx.core.util.Preconditions;

public final class ReleaseSessionCompleter implements Resolver {
    public final Object owner;

    public ReleaseSessionCompleter(Object owner) {
        this.owner = owner;
    }

    @Override
    public final String attachCompleter(Completer completer) {
        SessionState session = (SessionState) owner;

        synchronized (session.lock) {

            // Check we haven't been called twice
            Preconditions.checkState(session.releaseCompleter == null, "Release completer expected to be null");

            // The completer stays on the session, where holders of session.lock can reach it. A
            // second attach fails the check above with IllegalStateException.
            session.releaseCompleter = completer;

            return "Release[session=" + session + "]";
        }
    }
}
