package com.king.zxing;

import androidx.camera.core.Camera;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.zxing.Result;

import barcode.BarcodeReader;
import scanner.BeepVibrator;

/**
 * Stand-in for ZXingLite's DefaultCameraScan as the tree's scanner copies were built against it
 * (the build named it b_2 and left its fields open; the served DefaultCameraScan keeps them
 * private), with the members those copies read and write. Plain: it binds no camera itself.
 */
public class b_2 extends a_2 {
    /** The lifecycle the camera is bound to. */
    public LifecycleOwner c;
    /** The preview the camera shows in. */
    public PreviewView d;
    /** The camera provider, once it is there. */
    public ListenableFuture<ProcessCameraProvider> e;
    /** The bound camera, null until bound. */
    public Camera f;
    /** Frames are analysed. */
    public boolean i = true;
    /** A result is being handled, so later ones are dropped. */
    public boolean j;
    /** Decodes the frames. */
    public BarcodeReader h;
    /** The results of the frames, observed on the main thread. */
    public final MutableLiveData<Result> k = new MutableLiveData<>();
    /** The screen orientation: 1 portrait, frames are turned before decoding. */
    public int o;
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
