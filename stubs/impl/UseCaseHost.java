package impl;

import camera.UseCaseOwner;

/**
 * Stand-in for CameraX's use-case host (not served): its callback is told when a use case is
 * attached to its owner.
 */
public final class UseCaseHost {

    private UseCaseHost() {
    }

    public interface UseCaseCallback {
        void onAttach(UseCaseOwner owner);
    }
}
