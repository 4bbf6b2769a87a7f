package metrics;

/**
 * Stand-in for a Firebase Performance metric (not served): a named value.
 */
public final class MetricEvent {
    public final String key;
    public final long value;

    public MetricEvent(String key, long value) {
        this.key = key;
        this.value = value;
    }
}
