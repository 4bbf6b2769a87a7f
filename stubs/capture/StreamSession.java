package capture;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Stand-in for a CameraX streaming session (not served): startCompleter completes the future of its
 * start.
 */
public final class StreamSession {
    public CallbackToFutureAdapter.Completer startCompleter;
}
