package host;

/**
 * Told when a checkable popup row changes.
 */
public interface BrowserHost {
    /**
     * Gets the row's new state after the change.
     */
    void setChecked(boolean checked);
}
