package schedulers;

import reactive.Scheduler;

/**
 * Stands in for RxJava's TrampolineScheduler, which runs tasks on the calling thread:
 * ObservableObserveOn skips its queue and worker for such a scheduler.
 */
public abstract class ImmediateScheduler extends Scheduler {
}
