package disposable;

public final class RunnableDisposable extends AtomicRunnableDisposable<Runnable> {
    private static final long serialVersionUID = -8219729196779211169L;

    /**
     * Constructs a RunnableDisposable with the given runnable instance.
     *
     * @param runnable the runnable instance to wrap
     */
    public RunnableDisposable(Runnable runnable) {
        super(runnable);
    }

    @Override
    public final String toString() {
        // A null reference means disposed. A disposed instance prints
        // "RunnableDisposable(disposed=true, null)".
        return new StringBuilder("RunnableDisposable(disposed=").append(get() == null).append(", ").append(get())
                .append(")").toString();
    }
}
