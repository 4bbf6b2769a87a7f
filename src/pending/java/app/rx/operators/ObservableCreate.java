package app.rx.operators;

import disposable.Disposable;

import disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

import plugins.ErrorHandler;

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
    public final void doSubscribe(Observer2<? super T> observer) {
      CreateEmitter<T> parent = new CreateEmitter<>(observer);
      // The observer gets the emitter before the source runs, so it can dispose before any signal
      // arrives.
      observer.onSubscribe(parent);

      try {
        source.subscribe(parent);
      } catch (Throwable ex) {
        com.google.ads.mediation.unity.b_2.l(ex);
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
          ErrorHandler.report(ex);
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
    public final String toString() {
      // The output shows the class name and the disposable currently held.
      return String.format("%s{%s}", CreateEmitter.class.getSimpleName(), super.toString());
    }
  }
}
