package androidx.camera.core;

/**
 * Stand-in for CameraX's MeteringPoint (not served): a spot in the camera's 0..1 coordinates and
 * its size.
 */
public final class MeteringPoint {
    public final float x;
    public final float y;
    public final float size;

    public MeteringPoint(float x, float y, float size) {
        this.x = x;
        this.y = y;
        this.size = size;
    }
}
