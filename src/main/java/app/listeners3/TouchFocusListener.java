/*
 * Turns a short single-finger tap on the preview into a CameraX focus-and-metering request, while
 * every event is also fed to a ScaleGestureDetector whose result onTouch returns. A down records
 * the position in the capture's s and t, the time in q, and sets r. A move recomputes r from the
 * distance to that down point. An up within 150 ms of the down, with r still set, maps the touch
 * through the display factory's matrix and starts a FocusMeteringTask when the camera's use count
 * is above zero.
 */
package app.listeners3;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.Log;
import android.util.Rational;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import app.capture.CaptureControl;
import app.capture.FocusMetering;
import app.capture.FocusMeteringTask;

import camera.InactiveCameraException;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.MeteringPointFactory;

import androidx.camera.core.CameraControl;

import com.google.android.gms.internal.measurement.c9_2;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import futures.FutureHelpers;

import preview.DisplaySpotFactory;

public final class TouchFocusListener implements View.OnTouchListener {

    public final com.king.zxing.b_2 capture;

    public final ScaleGestureDetector scaleDetector;

    public TouchFocusListener(final com.king.zxing.b_2 capture,
                              final ScaleGestureDetector scaleDetector) {
        this.capture = capture;
        this.scaleDetector = scaleDetector;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        final com.king.zxing.b_2 captureManager = capture;
        final ScaleGestureDetector gestureDetector = scaleDetector;
        final int action = event.getAction();
        // Only single-pointer events update the tap fields; with a second finger down they are
        // left untouched and only the scale detector sees the event.
        if (event.getPointerCount() == 1) {
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    captureManager.r = true;
                    captureManager.s = event.getX();
                    captureManager.t = event.getY();
                    captureManager.q = System.currentTimeMillis();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // the touch stays a tap only while it moves less than 20 pixels
                    final float beforeMoveX = captureManager.s;
                    final float beforeMoveY = captureManager.t;
                    final float afterMoveX = event.getX();
                    final float afterMoveY = event.getY();
                    final float xDiff = beforeMoveX - afterMoveX;
                    final float yDiff = beforeMoveY - afterMoveY;
                    // Distance is measured from the down point, not the last move: a down at
                    // (100,100) and a move to (112,116) gives sqrt(144+256)=20, which is not below
                    // 20, so r becomes false. Because r is recomputed on each move, a finger that
                    // drifts out and comes back within 20 pixels counts as a tap again.
                    final float progressDiff = (float) Math.sqrt((xDiff * xDiff) + (yDiff * yDiff));
                    captureManager.r = progressDiff < 20.F;
                    break;
                case MotionEvent.ACTION_UP:
                    // The time test is strict: with q at 1000 ms, an up at 1149 ms passes and an
                    // up at 1150 ms does not.
                    if (captureManager.r &&
                            (captureManager.q + 150L) > System.currentTimeMillis()) {
                        final float xPosition = event.getX();
                        final float yPosition = event.getY();
                        if (captureManager.f != null) {
                            final String details = "startFocusAndMetering:" + xPosition + "," + yPosition;
                            Log.d(c9_2.a(), String.valueOf(details));
                            final MeteringPointFactory meteringPointFactory = captureManager.d.getMeteringPointFactory();
                            final DisplaySpotFactory displayFactory = (DisplaySpotFactory) meteringPointFactory;
                            final float[] coordinates = {xPosition, yPosition};
                            final PointF pointF;
                            // The matrix is read and applied under the factory's own lock, so code
                            // that also locks the factory cannot swap it mid-mapping. mapPoints
                            // overwrites coordinates in place, and when no matrix is set the
                            // shared fallbackPoint replaces the touch position.
                            synchronized (displayFactory) {
                                final Matrix transform = displayFactory.transform;
                                if (transform == null) {
                                    pointF = DisplaySpotFactory.fallbackPoint;
                                } else {
                                    transform.mapPoints(coordinates);
                                    pointF = new PointF(coordinates[0], coordinates[1]);
                                }
                            }
                            final float meteringSize = meteringPointFactory.defaultSize;
                            final MeteringPoint meteringPoint = new MeteringPoint(pointF.x, pointF.y, meteringSize);
                            final CameraControl cameraControl = captureManager.f.getCameraControl();
                            final FocusMeteringAction.Builder meteringActionBuilder = new FocusMeteringAction.Builder(meteringPoint);
                            final FocusMeteringAction meteringAction = new FocusMeteringAction(meteringActionBuilder);
                            final CaptureControl captureControl = (CaptureControl) cameraControl;
                            final boolean active;
                            // Same activity test as the torch path in ClickHandler: useCount is
                            // read under the control's lock, and at zero no focus request is sent.
                            synchronized (captureControl.lock) {
                                active = captureControl.useCount > 0;
                            }
                            if (!active) {
                                new InactiveCameraException("Camera is not active.");
                            } else {
                                final FocusMetering focusControl = captureControl.focusControl;
                                final Rational aspectRatio = captureControl.previewAspectRatio;
                                // The future is not awaited, so onTouch goes straight on to the
                                // scale detector.
                                FutureHelpers.ignoreResult(CallbackToFutureAdapter.getFuture(new FocusMeteringTask(focusControl, meteringAction, aspectRatio)));
                            }
                        }
                    }
                    break;
            }
        }
        // The scale detector sees every event, including those used for the tap, and its return
        // value decides whether the touch is reported as consumed.
        return gestureDetector.onTouchEvent(event);
    }
}
