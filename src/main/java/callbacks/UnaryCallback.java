package callbacks;

/**
 * A callback of one argument.
 */
public interface UnaryCallback {
    /**
     * item is an Object, so callers and implementations must agree on its type.
     */
    void invoke(Object item);
}
