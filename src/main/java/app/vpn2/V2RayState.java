/*
 * Connection phases of the V2Ray manager, compared by identity in the state-copying callables.
 */
package app.vpn2;

public enum V2RayState {
    SELECTING,
    LOADING,
    DISABLED,
    CONNECTING,
    CONNECTED,
    TESTING,
    OPTIMIZING,
    DISCONNECTING,
    AUTH_ERROR,
    FINDING,
    PINGING
}
