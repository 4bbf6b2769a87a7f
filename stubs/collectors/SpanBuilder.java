package collectors;

import com.google.firebase.perf.util.Timer;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;
import readings.Span;

/**
 * Stand-in for a Firebase Performance gauge collector: it keeps one reading per collection, taken
 * at the timer's moment.
 */
public final class SpanBuilder {
    public static final Logger logger = new Logger();
    public final List<Span> spans = new ArrayList<>();

    public Span createSpan(Timer timer) {
        return new Span(timer.nanoTime);
    }
}
