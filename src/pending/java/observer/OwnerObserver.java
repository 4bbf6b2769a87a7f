/*
 * Receives an observed value through b, casts it to ObservedValue, runs null checks on the host
 * and the value, then passes it to host.handleValue.
 */
package observer;

import androidx.lifecycle.y_2;

import checks.NullChecks;

public final class OwnerObserver implements y_2 {

    public final ObserverHost host;

    public OwnerObserver(ObserverHost observerHost) {
        this.host = observerHost;
    }

    @Override
    public final void b(Object obj) {
        ObservedValue value = (ObservedValue) obj;
        int count = ObserverHost.count;
        ObserverHost observerHost = this.host;
        NullChecks.checkNotNullParameter(observerHost, "this$0");
        NullChecks.checkNotNullExpressionValue(value, "it");
        observerHost.handleValue(value);
    }
}
