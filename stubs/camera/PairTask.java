package camera;

/**
 * Stand-in for the kind-switched task that app/tasks/ExecuteTask hands to an executor (its library
 * is not known). Kind 2, the one the tree creates, runs the wrapped runnable; the queue entry it
 * carries has no member the tree calls.
 */
public final class PairTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        ((Runnable) first).run();
    }
}
