package androidx.camera.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;
import androidx.lifecycle.MutableLiveData;

import app.camera.PreviewState;

import preview.DisplaySpotFactory;

/**
 * Stand-in for CameraX's PreviewView (not served): the view a camera preview is shown in, the
 * surface provider a Preview draws through, and the factory that turns a touch on it into a
 * metering point. With no camera bound it stays blank (black, as a preview with no picture). h is
 * its stream state (R8's name), which a listener a (R8's name) publishes to for its view.
 */
public class PreviewView extends FrameLayout {
    public final DisplaySpotFactory meteringPointFactory = new DisplaySpotFactory();
    public final Preview.SurfaceProvider surfaceProvider = new Preview.SurfaceProvider() {
    };
    public final StreamStates h = new StreamStates();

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

    public static final class StreamStates extends MutableLiveData<PreviewState> {
        public void publish(PreviewState state) {
            postValue(state);
        }
    }

    public static final class a {
        public final PreviewView this$0;

        public a(PreviewView view) {
            this.this$0 = view;
        }
    }
}
