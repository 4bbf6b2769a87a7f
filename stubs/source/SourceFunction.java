package source;

import app.rx.operators.ObservableCreate;

/**
 * Stands in for RxJava's ObservableOnSubscribe, typed on the project's emitter: called with the
 * emitter of each subscription, it signals the values through it.
 */
public interface SourceFunction<T> {
    void subscribe(ObservableCreate.CreateEmitter<T> emitter) throws Exception;
}
