package app.capture;

import android.util.Rational;

import androidx.camera.core.CameraControl;

/**
 * Stand-in for CameraX's Camera2CameraControlImpl: active while useCount is above zero. Abstract:
 * there is no camera device here, so no control is ever made.
 */
public abstract class CaptureControl implements CameraControl {
    public final Object lock = new Object();
    public int useCount;
    public final FocusMetering focusControl = new FocusMetering();
    public final TorchSwitch torchControl = new TorchSwitch();
    public Rational previewAspectRatio;
}
