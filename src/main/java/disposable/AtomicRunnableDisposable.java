/*
 * Keeps a Runnable in an AtomicReference. dispose clears the reference and runs the Runnable, and
 * a null reference means disposed.
 */
package disposable;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;

public abstract class AtomicRunnableDisposable<T> extends AtomicReference<T> implements Disposable {

    private static final long serialVersionUID = 6537757548749041217L;

    public AtomicRunnableDisposable(Runnable runnable) {
        // Constructing with null yields an instance that is already disposed.
        super((T) runnable);
    }

    @Override
    public final void dispose() {
        if (get() != null) {
            // getAndSet hands the runnable to only one of several racing callers, so it runs at
            // most once. The get check above just skips the atomic write when already cleared.
            Runnable r = (Runnable) getAndSet(null);
            if (r != null) {
                r.run();
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }
}
