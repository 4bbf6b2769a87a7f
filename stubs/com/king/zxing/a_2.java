package com.king.zxing;

import com.google.zxing.Result;

/**
 * Stand-in for ZXingLite's CameraScan (not served; the build named it a_2), here for its result
 * callback.
 */
public abstract class a_2 {

    /** Told of each scan result, and of frames that gave none. */
    public interface a_3 {
        /** Returns true when it keeps the result itself, so scanning goes on. */
        boolean onScanResultCallback(Result result);

        void onScanResultFailure();
    }
}
