package shared;

/**
 * Stand-in for Firebase Performance's Clock (not served), which the app start trace is built with.
 */
public final class Clock {
}
