package androidx.camera.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;

import preview.DisplaySpotFactory;

/**
 * Stand-in for CameraX's PreviewView (not served): the view a camera preview is shown in, the
 * surface provider a Preview draws through, and the factory that turns a touch on it into a
 * metering point. With no camera bound it stays blank (black, as a preview with no picture).
 */
public class PreviewView extends FrameLayout {
    public final DisplaySpotFactory meteringPointFactory = new DisplaySpotFactory();
    public final Preview.SurfaceProvider surfaceProvider = new Preview.SurfaceProvider() {
    };

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    public MeteringPointFactory getMeteringPointFactory() {
        return meteringPointFactory;
    }
}
