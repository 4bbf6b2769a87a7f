package cameracontrol;

/**
 * Stand-in for CameraX's CameraControl, the control of a bound camera.
 */
public interface ControlApi {
}
