package containers;

import io.reactivex.disposables.Disposable;

/**
 * Stands in for RxJava's DisposableContainer under the method names CompositeDisposable uses:
 * remove only takes the disposable out, removeAndDispose also disposes it.
 */
public interface DisposableContainer {
    boolean add(Disposable d);

    boolean remove(Disposable d);

    boolean removeAndDispose(Disposable d);
}
