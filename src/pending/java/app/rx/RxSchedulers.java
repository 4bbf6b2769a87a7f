package app.rx;

import java.util.concurrent.atomic.AtomicReference;

import plugins.SchedulerPlugins;
import scheduler.ComputationScheduler;
import scheduler.IoScheduler;
import scheduler.NewThreadScheduler;
import threads.NamedThreadFactory;

public final class RxSchedulers {
    public static final AtomicReference<RxSchedulers> instance = new AtomicReference<>();
    public final IoScheduler ioScheduler;
    public final ComputationScheduler computationScheduler;
    public final NewThreadScheduler newThreadScheduler;

    public RxSchedulers() {
        // getClass() is a null check. A missing schedulers hook fails before any scheduler is
        // built.
        SchedulerPlugins.INSTANCE.getSchedulersHook().getClass();
        // Each scheduler gets its own thread-name prefix, so its threads can be told apart in
        // dumps.
        NamedThreadFactory computationFactory = new NamedThreadFactory("RxComputationScheduler-");
        this.computationScheduler = new ComputationScheduler(computationFactory);
        NamedThreadFactory ioFactory = new NamedThreadFactory("RxIoScheduler-");
        this.ioScheduler = new IoScheduler(ioFactory);
        NamedThreadFactory newThreadFactory = new NamedThreadFactory("RxNewThreadScheduler-");
        this.newThreadScheduler = new NewThreadScheduler(newThreadFactory);
    }
}
