package app.capture;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Stand-in for the CameraX capture-session state that holds the completer of its release.
 */
public final class SessionState {
    public final Object lock = new Object();
    public CallbackToFutureAdapter.Completer releaseCompleter;
}
