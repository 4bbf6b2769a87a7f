package logging;

/**
 * Stand-in for Firebase Performance's AndroidLogger, which its gauge collectors hold: enabled
 * switches its logcat output.
 */
public final class Logger {
    public boolean enabled;
}
