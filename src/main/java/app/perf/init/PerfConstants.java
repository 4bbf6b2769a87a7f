/*
 * Holds one Boolean constant, DEFAULT_DISABLED, set to false.
 */
package app.perf.init;

public final class PerfConstants {

    public static final Boolean DEFAULT_DISABLED = false;
}
