/*
 * Checks three things about ScanResultObserver: it turns a null value into a failure callback,
 * passes the first result to the callback set on the scanner, and passes on no later result.
 */
package app.listeners3;

import static org.junit.Assert.assertEquals;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.king.zxing.a_2;
import com.king.zxing.b_2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ScanResultObserverTest {

    @Test
    public void deliversTheFirstResultOnceAndReportsEmptyFrames() {
        List<String> seen = new ArrayList<>();
        b_2 scan = new b_2();
        // The listener records each call in seen, with none for a failure, so the final list shows
        // the order of the callbacks.
        scan.l = new a_2.a_3() {
            @Override
            public boolean onScanResultCallback(Result result) {
                seen.add(result.getText());
                return false;
            }

            @Override
            public void onScanResultFailure() {
                seen.add("none");
            }
        };
        ScanResultObserver observer = new ScanResultObserver(scan);
        observer.onChanged(null);
        observer.onChanged(new Result("first", null, new ResultPoint[0], BarcodeFormat.QR_CODE));
        observer.onChanged(new Result("second", null, new ResultPoint[0], BarcodeFormat.QR_CODE));
        assertEquals(List.of("none", "first"), seen);
    }
}
