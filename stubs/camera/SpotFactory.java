package camera;

/**
 * Stand-in for CameraX's MeteringPointFactory: defaultSize is the share of the preview's size that
 * a metering spot covers.
 */
public abstract class SpotFactory {
    public final float defaultSize = 0.15f;
}
