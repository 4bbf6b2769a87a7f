package androidx.camera.core;

import androidx.lifecycle.LiveData;

/**
 * Stand-in for CameraX's CameraInfo (not served): the zoom and torch state of a bound camera.
 */
public interface CameraInfo {
    LiveData<ZoomState> getZoomState();

    /** 1 while the torch is on, 0 while it is off. */
    LiveData<Integer> getTorchState();

    boolean hasFlashUnit();
}
