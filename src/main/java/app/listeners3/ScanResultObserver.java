/*
 * Receives scan results from LiveData for one capture object. A non-null Result is passed to
 * capture.a only while j is false and i is true, checked under the capture's monitor. A null value
 * instead reaches onScanResultFailure on listener l, when l is set.
 */
package app.listeners3;

import androidx.lifecycle.Observer;

import com.google.zxing.Result;

public final class ScanResultObserver implements Observer {

    public final com.king.zxing.b_2 capture;

    public ScanResultObserver(final com.king.zxing.b_2 capture) {
        this.capture = capture;
    }

    @Override
    public final void onChanged(Object o) {
        final com.king.zxing.b_2 captureManager = capture;
        final Result result = (Result) o;
        // A null result never reaches a(): it is reported to the callback as a failure.
        if (result != null) {
            synchronized (captureManager) {
                // Both tests run under the capture's lock, and j is set true before a() runs, so
                // of two results arriving together only the first is passed on; later ones skip
                // this branch until j is false again.
                if (!captureManager.j && captureManager.i) {
                    captureManager.j = true;

                    if (captureManager.m != null) {
                        synchronized (captureManager.m) {
                        }
                    }

                    captureManager.a(result);
                }
            }
        } else {
            final com.king.zxing.a_2.a_3 listener = captureManager.l;
            if (listener != null) {
                listener.onScanResultFailure();
            }
        }
    }
}
