package release;

/**
 * A holder of something to release, whose release app/capture/CameraReleaseAction runs as a
 * critical section (library not known; nothing in the tree creates one).
 */
public class ReleaseOwner {
    public Releaser releaser;

    public interface Releaser {
        void release();
    }
}
