package eventstore;

/**
 * Stand-in for Firebase transport's SQLite event store (not served): a function over a query's
 * cursor, and the metadata (key and value) stored with an event.
 */
public final class EventStore {

    private EventStore() {
    }

    public interface CursorFunction {
        Object apply(Object cursor);
    }

    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
