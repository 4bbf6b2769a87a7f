package camera;

import cameracontrol.ControlApi;

/**
 * Stand-in for CameraX's Camera: a bound camera and its control.
 */
public interface CameraHandle {
    ControlApi control();
}
