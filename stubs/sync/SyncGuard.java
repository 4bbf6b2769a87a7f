package sync;

/**
 * Stand-in for the synchronization guard of Firebase's transport runtime (not served), whose
 * critical section app/tasks/StoreStringTask is.
 */
public interface SyncGuard {
    interface CriticalSection {
        Object execute();
    }
}
