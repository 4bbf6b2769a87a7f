package com.king.zxing;

import androidx.camera.view.PreviewView;

import com.google.zxing.Result;

import camera.CameraHandle;
import scanner.BeepVibrator;

/**
 * Stand-in for ZXingLite's DefaultCameraScan (not served; the build named it b_2) with the members
 * that the scanner code of this tree reads and writes. Plain: it binds no camera itself.
 */
public class b_2 extends a_2 {
    /** The preview the camera shows in. */
    public PreviewView d;
    /** The bound camera, null until bound. */
    public CameraHandle f;
    /** Frames are analysed. */
    public boolean i = true;
    /** A result is being handled, so later ones are dropped. */
    public boolean j;
    /** Told of results. */
    public a_2.a_3 l;
    /** Beep and vibration on a result. */
    public BeepVibrator m;
    /** Touch down time, whether the touch is still a tap, and the down position. */
    public long q;
    public boolean r;
    public float s;
    public float t;

    /** Hands the result to the callback. When the callback keeps it, scanning goes on. */
    public void a(Result result) {
        if (l != null && l.onScanResultCallback(result)) {
            j = false;
        }
    }
}
