package preview;

import android.graphics.Matrix;
import android.graphics.PointF;

import androidx.camera.core.MeteringPoint;
import androidx.camera.core.MeteringPointFactory;

/**
 * Stand-in for CameraX's PreviewViewMeteringPointFactory: transform maps view coordinates to the
 * camera's, and is null until a preview is laid out. fallbackPoint lies outside the camera's
 * 0..1 range, so no spot is metered there.
 */
public final class DisplaySpotFactory extends MeteringPointFactory {
    public static final PointF fallbackPoint = new PointF(2f, 2f);
    public Matrix transform;

    @Override
    public synchronized MeteringPoint createPoint(float x, float y) {
        if (transform == null) {
            return new MeteringPoint(fallbackPoint.x, fallbackPoint.y, defaultSize);
        }
        float[] point = {x, y};
        transform.mapPoints(point);
        return new MeteringPoint(point[0], point[1], defaultSize);
    }
}
