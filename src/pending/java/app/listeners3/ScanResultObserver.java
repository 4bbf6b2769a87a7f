package app.listeners3;

import androidx.lifecycle.y_2;

import barcode.ScanResult;

public final class ScanResultObserver implements y_2 {

    public final com.king.zxing.b_2 capture;

    public ScanResultObserver(final com.king.zxing.b_2 capture) {
        this.capture = capture;
    }

    @Override
    public final void b(Object o) {
        final com.king.zxing.b_2 captureManager = capture;
        final ScanResult result = (ScanResult) o;
        // A null result never reaches a(). Only non-null results can be delivered.
        if (result != null) {
            synchronized (captureManager) {
                // j is set under the capture lock, so only the first result delivered while i is
                // true gets through. Later ones are dropped while j stays true.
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
        }
    }
}
