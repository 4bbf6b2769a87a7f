package app.rx.operators;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

import reactive.Observer2;
import reactive.Scheduler;

/**
 * Observable that subscribes to its source from a task run by a scheduler.
 */
public final class ObservableSubscribeOn<T> extends SourceOperator<T, T> {
    /** The scheduler to use for subscription. */
    public final Scheduler scheduler;
    
    /**
     * Construct a new instance with the source and scheduler.
     * @param source the source
     * @param scheduler the scheduler that runs the subscription task
     */
    public ObservableSubscribeOn(ObservableCreate<T> source, Scheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
    }
    @Override
    public final void subscribeActual(Observer2 observer) {
        SubscribeOnObserver<T> parent = new SubscribeOnObserver<T>(observer);
        // Downstream can dispose before the source is subscribed, which cancels the pending task.
        observer.onSubscribe(parent);
        Disposable f = scheduler.scheduleDirect(new SubscribeTask(parent));
        // The scheduled task's disposable is stored in parent itself, so disposing parent cancels
        // the subscription task.
        DisposableHelper.replace(parent, f);
    }
    /**
     * Wraps the actual observer, manages the upstream Disposable and forwards disposal to it.
     * @param <T> the value type received and emitted
     */
    public static final class SubscribeOnObserver<T> extends AtomicReference<Disposable>
    implements Observer2<T>, Disposable {

        
/**
 * Needed because AtomicReference is Serializable.
 */
private static final long serialVersionUID=8094547886072529208L;

public final Observer2<? super T> downstream;

/** 
         * Holds the upstream Disposable received in onSubscribe. */
        public final AtomicReference<Disposable> upstreamDisposable;
    
        public SubscribeOnObserver(Observer2<? super T> observer) {
            this.downstream = observer;
            this.upstreamDisposable = new AtomicReference<>();
        }
        @Override
        public final void dispose() {
            // Disposes both the upstream and the scheduled subscription task.
            DisposableHelper.dispose(upstreamDisposable);
            DisposableHelper.dispose(this);
        }
        @Override
        public final boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }
        @Override
        public final void onError(Throwable error) {
            downstream.onError(error);
        }

        @Override
        public final void onNext(T value) {
            downstream.onNext(value);
        }
        @Override
        public final void onComplete() {
            downstream.onComplete();
        }
        @Override
        public final void onSubscribe(Disposable next) {
            // Only the upstream slot changes here; the task's disposable stays in this object
            // itself.
            DisposableHelper.replace(this.upstreamDisposable, next);
        }
    }
    /**
     * Task that subscribes the parent observer to the source.
     */
    public final class SubscribeTask implements Runnable {

        
        /**
         * The class is non-static so that run() can reach the enclosing operator's source.
         */
        public final SubscribeOnObserver<T> parent;

        public SubscribeTask(SubscribeOnObserver<T> observer) {
            this.parent = observer;
        }
        @Override
        public final void run() {
            // Runs on the scheduler's thread. Later signals arrive on whatever thread the source
            // emits from.
            source.subscribe(parent);
        }
    }
}
