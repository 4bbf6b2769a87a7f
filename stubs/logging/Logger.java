package logging;

/**
 * Stand-in for Firebase Performance's AndroidLogger, which its gauge collectors hold.
 */
public final class Logger {
}
