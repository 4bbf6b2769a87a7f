package inject;

/**
 * Stand-in for Firebase's inject Provider (not served), which app/tasks/ChainedCallback passes on
 * to its handlers and app/perf/init/PerfInitializerFactory hands to the performance monitor,
 * neither calling it.
 */
public interface ValueProvider<T> {
}
