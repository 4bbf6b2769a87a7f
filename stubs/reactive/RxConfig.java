package reactive;

import io.reactivex.Observable;

/**
 * Stands in for RxJava's buffer-size setting (system property rx2.buffer-size, 128 by default).
 */
public final class RxConfig {
    public static final int bufferSize = Observable.bufferSize();
}
