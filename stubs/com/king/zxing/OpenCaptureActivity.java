package com.king.zxing;

import android.view.View;

/**
 * Stand-in for ZXingLite's CaptureActivity as the tree's scanner copies were built against it: the
 * build left its scan (z, the b_2 stand-in) and its flashlight button (y) open, which the served
 * class keeps private. Nothing starts it; the scanner screen is the served CaptureActivity.
 */
public class OpenCaptureActivity extends CaptureActivity {
    public b_2 z;
    public View y;
}
