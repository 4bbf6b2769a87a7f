package com.king.zxing;

/**
 * Stand-in for ZXingLite's CameraScan as the tree's scanner copies were built against it (the
 * build named it a_2), here for its result callback, which is the served CameraScan's.
 */
public abstract class a_2 {

    /** Told of each scan result, and of frames that gave none. */
    public interface a_3 extends CameraScan.OnScanResultCallback {
    }
}
