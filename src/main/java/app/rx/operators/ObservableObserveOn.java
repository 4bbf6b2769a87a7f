/*
 * Delivers an upstream observable's signals to an observer on a worker of the given scheduler;
 * with an ImmediateScheduler the observer is subscribed directly, with no queue.
 * ObserveOnSubscriber may receive signals on any thread and stores values in a queue, either its
 * own SpscLinkedArrayQueue or a fused upstream queue. Its inherited atomic integer counts pending
 * work: whichever caller moves it from zero schedules run() on the worker, which drains until the
 * count returns to zero. The flags done, error and cancelled are shared between the signalling
 * threads and the worker. If downstream requests fusion, run() only announces that items are
 * available and lets downstream poll the queue.
 */
package app.rx.operators;

import io.reactivex.disposables.Disposable;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.exceptions.MissingBackpressureException;

import io.reactivex.internal.fuseable.QueueDisposable;
import io.reactivex.internal.fuseable.SimpleQueue;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.internal.queue.SpscLinkedArrayQueue;

import reactive.Observer2;
import reactive.Scheduler;

import schedulers.ImmediateScheduler;

import io.reactivex.internal.observers.BasicIntQueueDisposable;

import workers.WorkerScheduler;

/**
 * Observable that delivers the upstream signals to each observer on a worker of its scheduler.
 */
public final class ObservableObserveOn<T> extends SourceOperator<T, T> {

    /** 
     * Scheduler whose worker delivers the signals. */
    public final Scheduler scheduler;

    /**
     * Whether an error waits until the queued values have been delivered; always false here, so an
     * error is delivered as soon as it arrives.
     */
     public final boolean delayError;

    /**
     * The size of the backlog buffer.
     */
    public final int bufferSize;

    /**
     * The source is an ObservableSubscribeOn and delayError is fixed to false, so every instance
     * terminates on an error as soon as the drain sees it.
     */
    public ObservableObserveOn(ObservableSubscribeOn<T> source, WorkerScheduler scheduler,
                                    int bufferSize) {
        super(source);
        this.scheduler = scheduler;
        this.delayError = false;
        this.bufferSize = bufferSize;
    }

    @Override
    public final void subscribeActual(Observer2 observer) {
        // No thread hop is needed here, so the queueing subscriber is skipped entirely.
        if (scheduler instanceof ImmediateScheduler) {
            source.subscribe(observer);
        } else {
            // Each subscription gets its own worker, which is disposed when that subscription
            // terminates or is disposed.
            Scheduler.Worker w = scheduler.createWorker();
            source.subscribe(new ObserveOnSubscriber<T>(observer, w, delayError, bufferSize));
        }
    }

    /**
     * Observer that queues the upstream signals and drains them on the worker.
     *
     * @param <T> the value type to observe
     */
    public static final class ObserveOnSubscriber<T> extends BasicIntQueueDisposable<T>
    implements Observer2<T>, Runnable {
        
        private static final long serialVersionUID = 6576896619930983584L;

        public final Observer2<? super T> downstream;

        public final Scheduler.Worker worker;

        public final boolean delayError;

        public final int bufferSize;

        /**
         * Assigned in onSubscribe to either the fused upstream queue or a new
         * SpscLinkedArrayQueue, and polled on the worker or by a fused downstream.
         */
        public SimpleQueue<T> queue;

        public Disposable upstream;

        /**
         * Written before the volatile done, so a thread that reads done as true also sees this
         * error.
         */
        public Throwable error;

        public volatile boolean done;

        public volatile boolean cancelled;

        /**
         * Set to 1 for synchronous fusion or 2 for asynchronous fusion; it stays 0 when the
         * upstream is not fused.
         */
        public int sourceMode;

        public boolean outputFenced;
        @Override
        public final void dispose() {
            if (!cancelled) {
                cancelled = true;
                upstream.dispose();
                worker.dispose();

                // The queue is cleared only when no drain is running and downstream is not polling
                // it; otherwise the running drain clears it once checkTerminated sees cancelled.
                // The increment is never undone here, so no later signal schedules another drain.
                if (!outputFenced && getAndIncrement() == 0) {
                    queue.clear();
                }
            }
        }

        @Override
        public final boolean isDisposed() {
            return cancelled;
        }

        public ObserveOnSubscriber(Observer2<? super T> actual, Scheduler.Worker worker, boolean delayError, int bufferSize) {
            this.downstream = actual;
            this.worker = worker;
            this.delayError = delayError;
            this.bufferSize = bufferSize;
        }
        @Override
        public final void onSubscribe(Disposable next) {

            boolean pass = false;
            if (next == null) {
                RxJavaPlugins.onError(new NullPointerException("next is null")); return;
            } else if (upstream == null) { pass = true;
            } else {
                next.dispose();
                RxJavaPlugins.onError(new MissingBackpressureException());
                return;
            }
            if (pass) {

                this.upstream = next;

                if (next instanceof QueueDisposable) {
                    @SuppressWarnings("unchecked")
                    QueueDisposable<T> qs = (QueueDisposable<T>) next;

                    // BOUNDARY tells the upstream that polling happens on another thread, the
                    // worker's.
                    int m = qs.requestFusion(QueueDisposable.ANY | QueueDisposable.BOUNDARY);

                    // Synchronous fusion: the source is already complete.
                    if (m == 1) {
                        sourceMode = m;
                        queue = qs;
                        // A synchronous queue already holds every value and poll returns null at
                        // the end, so the source counts as done and one drain is scheduled right
                        // away.
                        done = true;

                        downstream.onSubscribe(this);

                        if (getAndIncrement() == 0) {
                            worker.schedule(this);
                        }
                        return;
                    }
                    // Asynchronous fusion: values are polled from the source.
                    if (m == 2) {
                        sourceMode = m;
                        queue = qs;

                        // Nothing is scheduled yet; the upstream calls onNext when items are
                        // ready, and that call starts the drain.
                        downstream.onSubscribe(this);

                        return;
                    }
                }

                queue = new SpscLinkedArrayQueue<T>(bufferSize);
                downstream.onSubscribe(this);
            }
        }
        @Override
        public final void onNext(T value) {
            if (done) {
                return;
            }

            if (sourceMode != 2) {
                // In asynchronous fusion the value argument is ignored and the call only triggers
                // a drain that polls the fused queue.
                queue.offer(value);
            }
            // If the count was 0 it becomes 1 and a drain is scheduled; if a drain is already
            // running it goes from 1 to 2, and that drain loops again instead of a second one
            // being scheduled.
            if (getAndIncrement() == 0) {
                worker.schedule(this);
            }
        }

@Override
        public final void onComplete() {
            if (done) {
                return;
            }
            done = true;
            if (getAndIncrement() == 0) {
                worker.schedule(this);
            }
        }

        @Override
        public final void clear() {
            queue.clear();
        }
        @Override
        public final void onError(Throwable error) {
            if (done) {
                // A signal after termination cannot reach downstream, so it goes to the global
                // error handler.
                RxJavaPlugins.onError(error);
                return;
            }
            this.error = error;
            done = true;

            if (getAndIncrement() == 0) {
                worker.schedule(this);
            }
        }

        /**
         * Returns true when draining must stop. With delayError false an error ends at once and
         * drops queued values, while completion waits until the queue is empty. For example, done
         * true, no error and a non-empty queue returns false, so emission continues.
         */
        public final boolean checkTerminated(boolean d, boolean empty, Observer2<? super T> a) {
            if (cancelled) {
                queue.clear();
                return true;
            }
            if (d) {
                Throwable e = error;
                if (delayError) {
                    if (empty) {
                        cancelled = true;
                        if (e != null) {
                            a.onError(e);
                        } else {
                            a.onComplete();
                        }
                        worker.dispose();
                        return true;
                    }
                } else {
                    if (e != null) {
                        cancelled = true;
                        queue.clear();
                        a.onError(e);
                        worker.dispose();
                        return true;
                    } else if (empty) {
                        cancelled = true;
                        a.onComplete();
                        worker.dispose();
                        return true;
                    }
                }
            }
            return false;
        }

        @Override
        public final int requestFusion(int mode) {
            // A fused downstream then pulls through poll and isEmpty; asynchronous mode is granted
            // whatever mode was requested.
            outputFenced = true;
            return 2;
        }

        @Override
        public final T poll() throws Exception {
            return queue.poll();
        }

        @Override
        public final boolean isEmpty() {
            return queue.isEmpty();
        }

        void runAsync() {
            // missed is how many increments of the counter this pass has accounted for.
            int missed = 1;
            final SimpleQueue<T> q = queue;
            final Observer2<? super T> a = downstream;

            for (;;) {
                if (checkTerminated(done, q.isEmpty(), a)) {
                    return;
                }
                for (;;) {
                    // done is read before polling: if done was already true and poll then returns
                    // null, no value can still arrive, so terminating is correct.
                    boolean d = done;
                    T v;

                    try {
                        v = q.poll();
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        cancelled = true;
                        upstream.dispose();
                        q.clear();

                        a.onError(ex);
                        worker.dispose();
                        return;
                    }

                    boolean empty;
                    if (v == null) {
                        empty = true;
                    } else {
                        empty = false;
                    }

                    if (checkTerminated(d, empty, a)) {
                        return;
                    }

                    if (empty) {
                        // For example, with the counter at 3 and missed at 1, addAndGet(-1) gives
                        // 2, so the outer loop runs again; the next empty pass subtracts 2,
                        // reaches 0 and exits.
                        missed = addAndGet(-missed);
                        if (missed == 0) {
                            return;
                        }
                        break;
                    }

                    a.onNext(v);
                }
            }
        }

        @Override
        public final void run() {
            if (outputFenced) {
                runBackfused();
            } else {
                runAsync();
            }
        }

        void runBackfused() {
            int missed = 1;
            for (;;) {
                if (cancelled) {
                    return;
                }
                boolean d = done;
                Throwable ex = error;

                // With delayError false, a known error is sent without letting downstream poll the
                // remaining items.
                if (!delayError && d && ex != null) {
                    cancelled = true;
                    downstream.onError(error);
                    worker.dispose();
                    return;
                }

                // The null carries no value; it tells the fused downstream that it may poll.
                downstream.onNext(null);
                // The availability signal has already gone out, so after done the terminal event
                // follows immediately.
                if (d) {
                    cancelled = true;
                    ex = error;
                    if (ex != null) {
                        downstream.onError(ex);
                    } else {
                        downstream.onComplete();
                    }
                    worker.dispose();
                    return;
                }

                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }
    }
}
