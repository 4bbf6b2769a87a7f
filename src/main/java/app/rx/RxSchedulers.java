package app.rx;

import java.util.concurrent.atomic.AtomicReference;

import rx.internal.schedulers.CachedThreadScheduler;
import rx.internal.schedulers.EventLoopsScheduler;
import rx.internal.schedulers.NewThreadScheduler;
import rx.internal.util.RxThreadFactory;
import rx.plugins.RxJavaPlugins;

/**
 * Creates three thread schedulers, for computation, IO and new threads, each with its own
 * thread-name prefix. The static instance reference can hold one shared RxSchedulers; the
 * constructor does not set it.
 */
public final class RxSchedulers {
    public static final AtomicReference<RxSchedulers> instance = new AtomicReference<>();
    public final CachedThreadScheduler ioScheduler;
    public final EventLoopsScheduler computationScheduler;
    public final NewThreadScheduler newThreadScheduler;

    public RxSchedulers() {
        // Throws NullPointerException if the plugins return no schedulers hook, before any
        // scheduler is built.
        RxJavaPlugins.getInstance().getSchedulersHook().getClass();
        RxThreadFactory computationFactory = new RxThreadFactory("RxComputationScheduler-");
        // The computation scheduler uses event loops, with threads named from the
        // RxComputationScheduler- prefix.
        this.computationScheduler = new EventLoopsScheduler(computationFactory);
        RxThreadFactory ioFactory = new RxThreadFactory("RxIoScheduler-");
        // The IO scheduler caches its worker threads, with names from the RxIoScheduler- prefix.
        this.ioScheduler = new CachedThreadScheduler(ioFactory);
        RxThreadFactory newThreadFactory = new RxThreadFactory("RxNewThreadScheduler-");
        this.newThreadScheduler = new NewThreadScheduler(newThreadFactory);
    }
}
