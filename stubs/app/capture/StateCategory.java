package app.capture;

/**
 * Stand-in for the switch map that CameraX's release switches on (not served): each internal
 * camera state (see labels/CameraStates) is its own case, by ordinal.
 */
public final class StateCategory {

    private StateCategory() {
    }

    public static int categoryOf(int state) {
        return state;
    }
}
