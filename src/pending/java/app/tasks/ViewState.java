package app.tasks;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.google.android.gms.internal.ads.v52;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Live data object that tracks a database table.
 *
 * @param <T> The data type of the live data.
 */
public final class ViewState<T> extends LiveData<T> {
  /**
   * Starts true so the first refresh computes a value before any invalidation.
   */
  public final AtomicBoolean invalid = new AtomicBoolean(true);
  /**
   * Compute lock: only the thread that flips it to true runs computeFunction.
   */
  public final AtomicBoolean computing = new AtomicBoolean(false);
  public final AtomicBoolean registeredObserver = new AtomicBoolean(false);
  public final Database executors;
  
  public final v52 observerContainer;
  @SuppressLint("RestrictedApi")
  public ViewState(
          Database executors,
          v52 observerContainer,
          Callable<T> computeFunction,
          String[] tableNames) {
    this.executors = executors;
    // Always false, so both runnables use queryExecutor.
    this.useMainThread = false;
    this.computeFunction = computeFunction;
    this.observerContainer = observerContainer;
    observer = new TableObserver(this, tableNames);
  }
  public final Callable<T> computeFunction;

  public final TableObserver observer;

  public final boolean useMainThread;

  public final Runnable refreshRunnable =
      new Runnable() {
        @Override
        public void run() {

          // Register the table observer once, on the first run.
          if (registeredObserver.compareAndSet(false, true)) {
            final TableTracker tracker = executors.tracker;
            tracker.addObserver(new TableTracker.TrackedObserver(tracker, observer));
          }

          // Recompute while there is a pending request.
          while (true) {
            // An invalidation landing while the lock is held finds its own refresh unable to lock,
            // so this loop rechecks invalid and computes again instead of losing it.
            boolean computed = false;
            if (computing.compareAndSet(false, true)) {
              T value = null;
              try {
                // While we have pending requests...
                while (invalid.compareAndSet(true, false)) {
                  try {
                    // Invalidations during call() set invalid again, so the inner loop recomputes
                    // before publishing.
                    value = (T) computeFunction.call();
                    computed = true;
                  } catch (Exception e) {
                    // The finally block still releases the compute lock.
                    throw new RuntimeException("Exception while computing database live data.", e);
                  }
                }
                if (computed) {
                  i(value);
                }
              } finally {
                // release compute lock
                computing.set(false);
              }
            } else {
              // Another thread holds the compute lock; leave the pending work to it.
              computed = false;
            }

            // if we did not compute anything or if we did not have a pending request, break the
            // loop.
            if (!computed || !invalid.get()) {
              break;
            }
          }
        }
      };

  public final Runnable invalidationRunnable =
      new Runnable() {
        @Override
        public void run() {

          // When c is not positive the data is only marked invalid; the refresh scheduled in g()
          // computes it later.
          boolean isActive = ViewState.this.c > 0;
          // Mark the data invalid and, if it is observed, schedule a refresh.
          if (invalid.compareAndSet(false, true)) {
            // Only the call that flips invalid schedules a refresh; an already pending refresh
            // picks up later changes.
            if (isActive) {
              (useMainThread ? executors.transactionExecutor : executors.queryExecutor).execute(refreshRunnable);
            }
          }
        }
      };

  @Override
  public final void g() {
    
    ((Set) observerContainer.b).add(this);

    (useMainThread ? executors.transactionExecutor : executors.queryExecutor).execute(refreshRunnable);
  }

  /**
   * Removes this only from the container set; the tracker observer added on the first refresh
   * stays registered.
   */
  @Override
  public final void h() {

    ((Set) observerContainer.b).remove(this);
  }
}
