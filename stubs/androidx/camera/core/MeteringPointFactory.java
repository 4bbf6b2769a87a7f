package androidx.camera.core;

/**
 * Stand-in for CameraX's MeteringPointFactory (not served): turns a spot on the preview into a
 * metering point. defaultSize is the share of the preview's size that a point covers.
 */
public abstract class MeteringPointFactory {
    public final float defaultSize = 0.15f;

    public abstract MeteringPoint createPoint(float x, float y);
}
