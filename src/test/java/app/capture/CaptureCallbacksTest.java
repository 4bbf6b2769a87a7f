/*
 * Checks that CaptureCallbacks flattens nested combined callbacks into one list, unwrapping a
 * wrapped platform callback and adapting the app's own, and that a session state takes only one
 * release completer.
 */
package app.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.hardware.camera2.CameraCaptureSession;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ExecutionException;

import impl.CameraCaptureCallback;
import impl.CombinedCaptureCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CaptureCallbacksTest {

    @Test
    public void combinedCallbackAddsEachPartUnwrappedOrAdapted() {
        CameraCaptureSession.CaptureCallback platform = new CameraCaptureSession.CaptureCallback() {
        };
        CameraCaptureCallback own = new CameraCaptureCallback() {
        };
        ArrayList result = new ArrayList();
        CaptureCallbacks.addCaptureCallback(new CombinedCaptureCallback(Arrays.asList(
                new WrappedCaptureCallback(platform), new CombinedCaptureCallback(Arrays.asList(own)))), result);
        // The nested combined callback is flattened, so two parts give two entries rather than a
        // list inside the list.
        assertEquals(2, result.size());
        assertSame(platform, result.get(0));
        // The app's own callback, not being a platform type, is added inside a
        // CaptureCallbackWrapper.
        assertSame(own, ((CaptureCallbackWrapper) result.get(1)).callback);
    }

    @Test
    public void aSessionTakesOneReleaseCompleter() throws Exception {
        SessionState state = new SessionState();
        CallbackToFutureAdapter.getFuture(new ReleaseSessionCompleter(state));
        // The first completer has been taken by the state; this second one fails its future.
        ListenableFuture<Object> second = CallbackToFutureAdapter.getFuture(new ReleaseSessionCompleter(state));
        try {
            second.get();
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof IllegalStateException);
            return;
        }
        // Reached only if get returned normally, which would mean the second completer was
        // accepted.
        throw new AssertionError("second release completer accepted");
    }
}
