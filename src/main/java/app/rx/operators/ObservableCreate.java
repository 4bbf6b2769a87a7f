package app.rx.operators;

import io.reactivex.disposables.Disposable;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.plugins.RxJavaPlugins;

import reactive.Observer2;
import reactive.Platform;

import source.SourceFunction;

/**
 * Observable that hands each observer an emitter and passes that emitter to a source function.
 */
public final class ObservableCreate<T> extends Platform {
  /** The source function that receives the emitter. */
  public final SourceFunction source;
  /**
   * Construct the ObservableCreate by wrapping the given source function.
   * @param f
   *            the source function to be wrapped
   */
  public ObservableCreate(SourceFunction f) {
    this.source = f;
  }
  @Override
    public final void subscribeActual(Observer2 observer) {
      CreateEmitter<T> parent = new CreateEmitter<>(observer);
      // The observer gets the emitter before the source runs, so it can dispose before any signal
      // arrives.
      observer.onSubscribe(parent);

      try {
        source.subscribe(parent);
      } catch (Throwable ex) {
        Exceptions.throwIfFatal(ex);
        boolean f;
        // A disposed emitter means downstream has already gone, so onError must not be called on
        // it.
        if (parent.get() == DisposableHelper.DISPOSED) {
          f = true;
        } else {
          f = false;
        }
        if (!f) {
          try {
            parent.observer.onError(ex);
          } finally {
            // Disposing in finally leaves the emitter disposed even when onError itself throws.
            DisposableHelper.dispose(parent);
          }
        } else {
          // Already disposed: the error can only be reported globally.
          RxJavaPlugins.onError(ex);
        }
      }
    }

  /**
   * Wraps the actual observer and implements Disposable as well.
   * @param <T> the value type
   */
  public static final class CreateEmitter<T> extends AtomicReference<Disposable>
  implements Disposable {

    
/**
 * Needed because AtomicReference is Serializable.
 */
private static final long serialVersionUID=-3434801548987643227L;

public final Observer2<? super T> observer;

    public CreateEmitter(Observer2<? super T> observer) {
      this.observer=observer;
    }

    @Override
    public final void dispose() {
      DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
      return DisposableHelper.isDisposed(get());
    }

    /** Hands the value on unless downstream has disposed. */
    public final void onNext(T t) {
      if (!isDisposed()) {
        observer.onNext(t);
      }
    }

    /** Hands the error on and disposes; once disposed, the error can only be reported globally. */
    public final void onError(Throwable t) {
      if (!isDisposed()) {
        try {
          observer.onError(t);
        } finally {
          dispose();
        }
      } else {
        RxJavaPlugins.onError(t);
      }
    }

    /** Hands completion on and disposes, so nothing is delivered after it. */
    public final void onComplete() {
      if (!isDisposed()) {
        try {
          observer.onComplete();
        } finally {
          dispose();
        }
      }
    }

    @Override
    public final String toString() {
      // The output shows the class name and the disposable currently held.
      return String.format("%s{%s}", CreateEmitter.class.getSimpleName(), super.toString());
    }
  }
}
