package perftransport;

/**
 * Stand-in for Firebase Performance's TransportManager (not served): the one instance that the app
 * start trace would send its trace through; it sends nothing here.
 */
public final class PerfTransport {
    public static final PerfTransport instance = new PerfTransport();

    private PerfTransport() {
    }
}
