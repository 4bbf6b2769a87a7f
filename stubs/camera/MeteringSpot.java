package camera;

/**
 * Stand-in for CameraX's MeteringPoint: a spot in the camera's 0..1 coordinates and its size.
 */
public final class MeteringSpot {
    public final float x;
    public final float y;
    public final float size;

    public MeteringSpot(float x, float y, float size) {
        this.x = x;
        this.y = y;
        this.size = size;
    }
}
