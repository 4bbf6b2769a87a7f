package labels;

/**
 * Stand-in for CameraX's internal camera states (not served): the name of a state by ordinal.
 */
public final class CameraStates {
    private static final String[] NAMES = {"INITIALIZED", "PENDING_OPEN", "OPENING", "OPENED", "CONFIGURED",
            "CLOSING", "REOPENING", "RELEASING", "RELEASED"};

    private CameraStates() {
    }

    public static String name(int state) {
        return state >= 0 && state < NAMES.length ? NAMES[state] : String.valueOf(state);
    }
}
