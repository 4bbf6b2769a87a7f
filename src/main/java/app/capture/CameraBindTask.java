/*
 * Runs one of two jobs chosen by kind, casting target to the type that job needs, so kind and
 * target must match or run throws ClassCastException. Kind 0 closes a CaptureSession, passing the
 * session itself to closeSession. Any other kind builds a preview and an image analysis use case
 * for the scan object and binds them, sending the preview to the surface provider from scan.d and
 * feeding frames to a MultiListener.
 */
package app.capture;

import android.util.Log;

import com.google.android.gms.internal.measurement.c9_2;

import java.util.LinkedHashSet;
import java.util.concurrent.Executors;

import androidx.camera.core.CameraFilter;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;

import app.tasks.MultiListener;

import com.king.zxing.config.CameraConfig;

public final class CameraBindTask implements Runnable {
    public final int kind;
    public final Object target;

    public CameraBindTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = kind;
        Object obj = target;
        switch (i) {
            case 0:
                CaptureSession session = (CaptureSession) obj;
                session.closeSession(session);
                break;
            default:
                com.king.zxing.b_2 scan = (com.king.zxing.b_2) obj;
                try {
                    Preview.Builder previewBuilder = new Preview.Builder();
                    Preview preview = new CameraConfig().options(previewBuilder);
                    LinkedHashSet<CameraFilter> filters = new LinkedHashSet<>();
                    // No filters are added, so the selector is built from an empty filter set.
                    CameraSelector selector = new CameraSelector(filters);
                    preview.setSurfaceProvider(scan.d.getSurfaceProvider());
                    ImageAnalysis.Builder analysisBuilder = new ImageAnalysis.Builder();
                    // Mode 0 is written into the builder's config before the camera config builds
                    // the use case.
                    Integer mode = 0;
                    analysisBuilder.setBackpressureStrategy(mode);
                    ImageAnalysis analysis = new CameraConfig().options(analysisBuilder);
                    // A new single-thread executor is created on every run, so each bind gets its
                    // own analysis thread.
                    analysis.setAnalyzer(Executors.newSingleThreadExecutor(), new MultiListener(scan));
                    // Unbind the previous camera before binding again
                    if (scan.f != null) {
                        scan.e.get().unbindAll();
                    }
                    // scan.c is passed as the lifecycle owner. The bind result replaces scan.f,
                    // which the next run tests to decide whether to unbind first.
                    scan.f = scan.e.get().bindToLifecycle(scan.c, selector, preview, analysis);
                } catch (Exception e) {
                    // Any exception from building or binding is only logged with its stack trace,
                    // so run never throws for this kind and scan.f is not reassigned when the bind
                    // fails.
                    Log.e(c9_2.a(), Log.getStackTraceString(e));
                }
                break;
        }
    }
}
