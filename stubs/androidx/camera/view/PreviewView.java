package androidx.camera.view;

import android.content.Context;
import android.widget.FrameLayout;

import camera.SpotFactory;
import preview.DisplaySpotFactory;

/**
 * Stand-in for CameraX's PreviewView (not served): the view a camera preview is shown in, and
 * the factory that turns a touch on it into a metering spot.
 */
public class PreviewView extends FrameLayout {
    public final DisplaySpotFactory meteringPointFactory = new DisplaySpotFactory();

    public PreviewView(Context context) {
        super(context);
    }

    public SpotFactory getMeteringPointFactory() {
        return meteringPointFactory;
    }
}
