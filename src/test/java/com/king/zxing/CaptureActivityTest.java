/*
 * Robolectric tests of the scanner screen CaptureActivity. Each test opens it with camera
 * permission granted, then checks its views, the torch toggle, and that a decoded result reaches
 * the caller as an OK result that closes the screen. The result test writes straight into the
 * LiveData that DefaultCameraScan keeps, so no camera or analyzer is needed.
 */
package com.king.zxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.camera.view.PreviewView;
import androidx.lifecycle.MutableLiveData;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest {

    private CaptureActivity activity;

    @Before
    public void openScanner() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the activity is built, so its setup already runs with camera permission
        // held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // setup() drives create, start, resume and visible, so the views checked below are
        // attached and shown.
        activity = Robolectric.buildActivity(CaptureActivity.class).setup().get();
    }

    @Test
    public void opensWithItsViewsAndNoCameraBound() {
        assertTrue(activity.findViewById(R.id.previewView) instanceof PreviewView);
        assertTrue(activity.findViewById(R.id.viewfinderView) instanceof ViewfinderView);
        assertTrue(activity.findViewById(R.id.ivFlashlight).isShown());
        // the provider finds no camera: nothing is bound and the screen stays open
        assertNull(activity.getCameraScan().getCamera());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void torchButtonAsksForTheTorch() {
        View torch = activity.findViewById(R.id.ivFlashlight);
        assertFalse(torch.isSelected());
        // performClick runs the button's click listener, and the selected state is the mark it
        // leaves behind.
        torch.performClick();
        assertTrue(torch.isSelected());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aScanResultIsReturnedUnderTheResultKeyAndTheScreenCloses() throws Exception {
        // the decoded result reaches DefaultCameraScan as its analyzer posts it
        Field results = DefaultCameraScan.class.getDeclaredField("mResultLiveData");
        // getDeclaredField reaches the field whatever its access, and setAccessible lets the test
        // read it.
        results.setAccessible(true);
        ((MutableLiveData<Result>) results.get(activity.getCameraScan()))
                .setValue(new Result("https://example.com/", null, new ResultPoint[0], BarcodeFormat.QR_CODE));

        // setValue on the main thread calls active observers at once, so the result and the
        // finishing state are set before this check.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent data = shadowOf(activity).getResultIntent();
        // The scanned text travels under the CameraScan.SCAN_RESULT key.
        assertEquals("https://example.com/", data.getStringExtra(CameraScan.SCAN_RESULT));
        assertTrue(activity.isFinishing());
    }
}
