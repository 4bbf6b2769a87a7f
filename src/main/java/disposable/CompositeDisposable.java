/*
 * Groups Disposables so they can all be disposed at once. After that, add disposes any newcomer
 * immediately and returns false, and remove returns false. Changes happen under the instance lock,
 * and the volatile disposed flag is read first outside the lock as a fast path. Failures from
 * member disposals are gathered and rethrown only after every member has been tried.
 */
package disposable;

import java.util.ArrayList;
import java.util.List;

import containers.DisposableContainer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.util.ExceptionHelper;
import app.util5.ObjectSet;

public final class CompositeDisposable implements Disposable, DisposableContainer {
    /**
     * Created on the first add and set to null on dispose, so null means either empty or disposed.
     */
    public ObjectSet<Disposable> resources;
    public volatile boolean disposed;

    @Override
    public final void dispose() {
        if (disposed) {
            return;
        }
        ObjectSet<Disposable> set;
        // Rechecks under the lock because another thread may have disposed between the first check
        // and taking the lock. Detaching the set here ensures members are disposed by only one
        // caller.
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            set = resources;
            resources = null;
        }

        // Members are disposed outside the lock, so their dispose code never runs while this
        // object's lock is held.
        if (set != null) {
            List<Throwable> errors = null;
            // This walks the raw hash table; empty slots are null and fail the instanceof test.
            for (Object o : set.table) {
                if (o instanceof Disposable) {
                    try {
                        ((Disposable) o).dispose();
                    } catch (Throwable ex) {
                        // Fatal errors such as VirtualMachineError are rethrown at once, which
                        // leaves the remaining members undisposed.
                        Exceptions.throwIfFatal(ex);
                        if (errors == null) {
                            errors = new ArrayList<>();
                        }
                        errors.add(ex);
                    }
                }
            }

            if (errors != null) {
                // A single failure is rethrown by wrapOrThrow, with Errors and RuntimeExceptions
                // thrown as they are and checked exceptions wrapped. Two or more failures become
                // one CompositeException.
                if (errors.size() == 1) {
                    throw ExceptionHelper.wrapOrThrow(errors.get(0));
                }
                throw new CompositeException(errors);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }

    @Override
    public final boolean add(Disposable disposable) {
        // Adding to a disposed composite disposes the newcomer at once, so it cannot leak.
        if (disposed) {
            disposable.dispose();
            return false;
        }
        synchronized (this) {
            // Dispose may have won the race while the lock was awaited, in which case the call
            // falls through to dispose the newcomer.
            if (disposed) {
            } else {
                ObjectSet<Disposable> set = resources;
                if (set == null) {
                    set = new ObjectSet<>();
                    resources = set;
                }
                set.add(disposable);
                return true;
            }
        }
        disposable.dispose();
        return false;
    }

    @Override
    public final boolean removeAndDispose(Disposable disposable) {
        // Removal comes first, so a member taken by a concurrent composite dispose is not disposed
        // a second time here.
        if (remove(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public final boolean remove(Disposable disposable) {
        if (disposable == null) {
            throw new NullPointerException("disposables is null");
        }
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            ObjectSet<Disposable> set = resources;
            if (set != null) {
                // Linear-probing lookup of the disposable in the set's hash table.
                Object[] table = set.table;
                int mask = set.mask;
                // Spreads hashCode by multiplication, then folds the high bits into the low ones.
                // The mask keeps pos inside the table; with mask 15, pos falls in 0..15.
                int hash = disposable.hashCode() * -1640531527;
                int pos = (hash ^ hash >>> 16) & mask;
                Object current = table[pos];
                if (current != null) {
                    if (current.equals(disposable)) {
                        set.shiftBack(pos, mask, table);
                        return true;
                    }
                    while (true) {
                        // Linear probing moves to the next slot and wraps through the mask. The
                        // first null slot ends the search as not found.
                        pos = pos + 1 & mask;
                        current = table[pos];
                        if (current == null) {
                            break;
                        }
                        if (current.equals(disposable)) {
                            set.shiftBack(pos, mask, table);
                            return true;
                        }
                    }
                }
            }
            // Reached when the set is null or the disposable was not found.
            return false;
        }
    }
}
