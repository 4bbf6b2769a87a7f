package app.util3;

import java.util.Comparator;

import server.ServerNode;

/**
 * Orders servers by their ping, fastest first; servers not pinged yet (0 or less) come last.
 */
public final class ServerComparator implements Comparator<ServerNode> {
    public final int mode;

    public ServerComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(ServerNode a, ServerNode b) {
        // A value of 0 or less maps to Long.MAX_VALUE and sorts after any positive one;
        // Long.compare avoids subtraction overflow.
        return Long.compare(a.timestamp > 0 ? a.timestamp : Long.MAX_VALUE, b.timestamp > 0 ? b.timestamp : Long.MAX_VALUE);
    }
}
