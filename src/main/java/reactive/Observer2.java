package reactive;

import io.reactivex.disposables.Disposable;

/**
 * Receives the notifications of a subscribed source.
 *
 * @param <T> the value type
 */
public interface Observer2<T> {

    /**
     * Called with the {@link Disposable} of the subscription.
     *
     * @param s the {@link Disposable} of the subscription
     */
    public void onSubscribe(Disposable s);

    /**
     * Called with a new value.
     *
     * @param t the value
     */
    public void onNext(T t);

    /**
     * Called when the source completes.
     */
    public void onComplete();

    /**
     * Called when the source fails.
     *
     * @param t the exception
     */
    public void onError(Throwable t);
}
