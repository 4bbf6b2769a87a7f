package measurement;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Google measurement flag registry (not served): the flags it holds, none here.
 */
public final class FlagRegistry {
    public static final List entries = new ArrayList();

    private FlagRegistry() {
    }
}
