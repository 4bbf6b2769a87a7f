package tracked;

/**
 * Marks an activity that base.BaseApplication keeps in its list while it exists.
 */
public interface TrackedActivity {
}
