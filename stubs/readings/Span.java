package readings;

/**
 * Stand-in for a Firebase Performance gauge reading, taken at a moment.
 */
public final class Span {
    public final long nanoTime;

    public Span(long nanoTime) {
        this.nanoTime = nanoTime;
    }
}
