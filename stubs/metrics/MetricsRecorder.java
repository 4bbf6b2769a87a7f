package metrics;

import java.util.LinkedHashMap;
import java.util.Map;

import logging.Logger;

/**
 * Stand-in for Firebase Performance's metric recorder (not served): records the metrics it is given
 * (values, by name) instead of uploading them; logger is the performance logger.
 */
public final class MetricsRecorder {
    public static final Logger logger = new Logger();

    public final Map<String, Long> values = new LinkedHashMap<>();

    public void record(String key, long value) {
        values.put(key, value);
    }
}
