package logging;

/**
 * Stand-in for a dependency that Firebase Performance's monitor is built with (not served): a type
 * only.
 */
public interface LogSource {
}
