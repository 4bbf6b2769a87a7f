package features;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the Facebook SDK feature that app/tasks/FlagRefresher switches on once the feature
 * manager reports it enabled: its flag, and its start, which has no SDK work to begin here.
 */
public final class FeatureToggle {
    public static final AtomicBoolean enabled = new AtomicBoolean(false);

    private FeatureToggle() {
    }

    public static void start() {
    }
}
