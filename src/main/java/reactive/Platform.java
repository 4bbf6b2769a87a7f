/*
 * Abstract base for sources: subscribe rejects a null observer and then hands the observer to
 * subscribeActual, which subclasses implement. Any exception thrown from subscribeActual leaves
 * subscribe as a NullPointerException.
 */
package reactive;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Base of the Rx operators: subscribe hands each observer to subscribeActual.
 */
public abstract class Platform {

    public String getName() {
        return null;
    }

    public String getValue() {
        return null;
    }

    public String getDescription() {
        return null;
    }

    public void subscribe(Observer2 observer) {
        if (observer == null) {
            throw new NullPointerException("observer is null");
        }
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Fatal errors are rethrown here as they are; other errors go to the RxJavaPlugins
            // error handler before they are wrapped.
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
            // Any other failure is reported wrapped in a NullPointerException
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }

    public abstract void subscribeActual(Observer2 observer);
}
