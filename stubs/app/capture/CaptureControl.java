package app.capture;

import android.util.Rational;

import cameracontrol.ControlApi;

/**
 * Stand-in for CameraX's Camera2CameraControlImpl: active while useCount is above zero.
 */
public final class CaptureControl implements ControlApi {
    public final Object lock = new Object();
    public int useCount;
    public final FocusMetering focusControl = new FocusMetering();
    public Rational previewAspectRatio;
}
