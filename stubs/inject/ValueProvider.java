package inject;

/**
 * Stand-in for Firebase's inject Provider (not served), which app/tasks/ChainedCallback passes on
 * to its handlers without calling it.
 */
public interface ValueProvider {
}
