package widget;

/**
 * Stand-in for a listener interface that app/tasks/MultiListener implements (library not known;
 * no member of it is left in the code).
 */
public interface ViewEventListener {
}
