package persistence;

/**
 * Stand-in for the event store of Firebase's transport runtime (not served) that
 * app/tasks/StoreStringTask maintains in its critical section.
 */
public interface Store {
    Object performMaintenance();
}
