package perfconfig;

import logging.Logger;
import perf.PerfPrefsHolder;

/**
 * Stand-in for Firebase Performance's ConfigResolver (not served): the one instance, its device
 * cache, and the performance logger whose logcat output it switches.
 */
public final class PerfConfig {
    public static final Logger logger = new Logger();
    private static final PerfConfig instance = new PerfConfig();

    public final PerfPrefsHolder deviceCache = new PerfPrefsHolder();

    private PerfConfig() {
    }

    public static PerfConfig getInstance() {
        return instance;
    }
}
