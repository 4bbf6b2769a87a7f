/*
 * Runs the same create, subscribeOn and observeOn chain and records each event together with the
 * thread it reached the observer on. run subscribes, then steps the Robolectric main looper until
 * onComplete or onError counts the latch down, and only then returns the events. Both tests check
 * that events are delivered on the main thread while the source itself runs elsewhere.
 */
package app.rx.operators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import reactive.Observer2;
import reactive.RxConfig;
import schedulers.IoSchedulerHolder;
import source.SourceFunction;
import workers.MainSchedulerHolder;

/** The chain SmartActivity builds: create, subscribeOn the io scheduler, observeOn the main thread. */
@RunWith(RobolectricTestRunner.class)
public class ObservableObserveOnTest {

    /** Subscribes as SmartActivity does and runs the main looper until a terminal event arrives. */
    private List<String> run(SourceFunction<String> source) throws Exception {
        // The test thread is the Robolectric main thread, so comparing against it tags each event
        // "@main" or "@other".
        Thread main = Thread.currentThread();
        List<String> events = new ArrayList<>();
        // The latch has a count of one, so either terminal event releases it.
        CountDownLatch ended = new CountDownLatch(1);
        new ObservableObserveOn<>(new ObservableSubscribeOn<>(new ObservableCreate<>(source), IoSchedulerHolder.io),
                MainSchedulerHolder.main, RxConfig.bufferSize).subscribe(new Observer2<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String s) {
                events.add(s + (Thread.currentThread() == main ? "@main" : "@other"));
            }

            @Override
            public void onComplete() {
                events.add("complete" + (Thread.currentThread() == main ? "@main" : "@other"));
                ended.countDown();
            }

            @Override
            public void onError(Throwable t) {
                events.add(t.getMessage() + (Thread.currentThread() == main ? "@main" : "@other"));
                ended.countDown();
            }
        });
        // The loop runs up to 500 rounds of 10 ms, about five seconds. The io worker emits in the
        // background, and each idle runs what observeOn has posted to the main looper.
        for (int i = 0; i < 500 && ended.getCount() > 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // This fails if no terminal event reached the observer within those rounds.
        assertTrue(ended.getCount() == 0);
        return events;
    }

    @Test
    public void loadsOffTheMainThreadAndDeliversValuesThenCompletionOnIt() throws Exception {
        AtomicReference<Thread> loader = new AtomicReference<>();
        List<String> events = run(emitter -> {
            // The worker thread is recorded so the test can show the source did not run on the
            // main looper's thread.
            loader.set(Thread.currentThread());
            emitter.onNext("a");
            emitter.onNext("b");
            emitter.onComplete();
            // Nothing passes a completed emitter.
            emitter.onNext("late");
        });
        assertNotSame(Looper.getMainLooper().getThread(), loader.get());
        // "late" is absent, so the observer saw the two values, then completion, and nothing after
        // it.
        assertEquals(Arrays.asList("a@main", "b@main", "complete@main"), events);
    }

    @Test
    public void aFailingLoadReachesTheObserverAsAnErrorOnTheMainThread() throws Exception {
        List<String> events = run(emitter -> {
            // A source that throws instead of emitting reaches the observer as onError carrying
            // the exception's message.
            throw new IllegalStateException("no apps");
        });
        assertEquals(Arrays.asList("no apps@main"), events);
    }
}
