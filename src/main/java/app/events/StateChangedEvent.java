package app.events;

/**
 * Posted on the event bus by the VPN part. The code tells what happened: 1 the server list loaded,
 * 2 it started loading, 3 a connect failed, 4 the connection state changed.
 */
public class StateChangedEvent {
    /**
     * Any int is accepted; only 1 to 4 carry a meaning.
     */
    public final int code;

    public StateChangedEvent(int code) {
        this.code = code;
    }
}
