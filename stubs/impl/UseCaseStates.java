package impl;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for CameraX's UseCaseAttachState: the state of each use case, by name and hash code.
 */
public final class UseCaseStates {
    public final Map<String, Object> map = new HashMap<>();

    public void remove(String key) {
        map.remove(key);
    }
}
