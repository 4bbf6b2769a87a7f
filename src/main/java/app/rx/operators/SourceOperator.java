package app.rx.operators;

import reactive.Platform;

/**
 * Base class for observables that wrap an upstream source.
 */
public abstract class SourceOperator<T, U> extends Platform {

    /** Upstream source. */
    public final Platform source;

    /**
     * Create a new operator with the given source.
     *
     * @param source upstream source.
     */
    public SourceOperator(Platform source) {
        // Set once. Each subclass subscribes to it anew for every downstream observer.
        this.source = source;
    }
}
