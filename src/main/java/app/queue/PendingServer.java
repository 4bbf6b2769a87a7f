package app.queue;

import server.ServerNode;

/**
 * One entry of the AUTO connect queue: a server and the protocol to try it with.
 */
public class PendingServer {
    public final String protocol;
    public final ServerNode server;

    public PendingServer(String protocol, ServerNode server) {
        this.protocol = protocol;
        this.server = server;
    }

    @Override
    public String toString() {
        // This gives the protocol, a space, then the server's own toString.
        return protocol + " " + server;
    }
}
