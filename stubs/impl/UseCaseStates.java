package impl;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for CameraX's UseCaseAttachState: the state of each use case, by name and hash code
 * (its session settings and whether it is active).
 */
public final class UseCaseStates {
    public final Map<String, Object> map = new HashMap<>();

    public void remove(String key) {
        map.remove(key);
    }

    public void attach(String key, UseCaseSettings settings) {
        UseCaseInfo info = (UseCaseInfo) map.get(key);
        if (info == null) {
            map.put(key, new UseCaseInfo(settings));
        } else {
            info.settings = settings;
        }
    }

    public static final class UseCaseInfo {
        public UseCaseSettings settings;
        public boolean active;

        public UseCaseInfo(UseCaseSettings settings) {
            this.settings = settings;
        }
    }
}
