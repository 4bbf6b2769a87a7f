package app.capture;

/**
 * Stand-in for CameraX's FocusMeteringControl, the part of a camera control that focuses.
 */
public final class FocusMetering {
}
