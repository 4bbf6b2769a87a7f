package preview;

import android.graphics.Matrix;
import android.graphics.PointF;

import camera.SpotFactory;

/**
 * Stand-in for CameraX's PreviewViewMeteringPointFactory: transform maps view coordinates to the
 * camera's, and is null until a preview is laid out. fallbackPoint lies outside the camera's
 * 0..1 range, so no spot is metered there.
 */
public final class DisplaySpotFactory extends SpotFactory {
    public static final PointF fallbackPoint = new PointF(2f, 2f);
    public Matrix transform;
}
