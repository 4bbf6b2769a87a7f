package inject;

/**
 * Stand-in for Firebase's Deferred (not served): only the handler that is given its value's
 * provider once the value is there.
 */
public interface DeferredValue {

    interface Handler {
        void handle(ValueProvider provider);
    }
}
