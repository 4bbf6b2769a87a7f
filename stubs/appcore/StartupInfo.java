package appcore;

/**
 * Stand-in for Firebase's StartupTime (not served): present when the app's start was timed.
 */
public final class StartupInfo {
}
