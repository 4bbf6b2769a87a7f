package app.camera;

/**
 * Stand-in for CameraX's PreviewView.StreamState (not served) under the name the code uses: whether
 * the preview shows frames.
 */
public enum PreviewState {
    IDLE,
    STREAMING
}
