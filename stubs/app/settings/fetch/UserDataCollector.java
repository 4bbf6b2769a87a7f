package app.settings.fetch;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the Facebook SDK's observer of an activity's input fields (automatic advanced
 * matching, not served): fieldStore keeps one collector per activity, seenValues the texts a
 * collector has handled, and Mapper.put files a matched value under its rule's key.
 */
public final class UserDataCollector {
    public static final Map<Integer, UserDataCollector> fieldStore = new HashMap<>();

    public final Set<String> seenValues = new HashSet<>();

    public static final class Mapper {

        private Mapper() {
        }

        public static void put(Map<String, String> userData, String key, String value) {
            userData.put(key, value);
        }
    }
}
