/*
 * Robolectric tests of how MainActivity uses the QR scanner. Its action starts CaptureActivity for
 * a result, and the answer decides the next screen. A scanned URL opens BrowserActivity with it
 * under "url". Other text becomes a search on the current engine, and a cancel starts nothing.
 */
package scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alsano.secure.fast.browser.MainActivity;
import com.alsano.secure.fast.browser.browser.activity.BrowserActivity;
import com.alsano.secure.fast.browser.start.StartTestSupport;
import com.king.zxing.CameraScan;
import com.king.zxing.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ui.SearchEngines;

@RunWith(RobolectricTestRunner.class)
public class ScanResultCallbackTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        StartTestSupport.freshInstall();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drops what the launch itself started, so the queue holds only what the tests cause.
        shadowOf(activity).clearNextStartedActivities();
    }

    private Intent scan() {
        activity.onAction();
        Intent scanner = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Cleared after reading, so the next started activity is the one the answer causes.
        shadowOf(activity).clearNextStartedActivities();
        return scanner;
    }

    private Intent answer(int resultCode, Intent data) {
        // Each answer runs the scan action anew and hands the result to the request it just
        // started, so the request code matches.
        shadowOf(activity).receiveResult(scan(), resultCode, data);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void theScanActionOpensTheScanner() {
        assertEquals(CaptureActivity.class.getName(), scan().getComponent().getClassName());
    }

    @Test
    public void aScannedUrlOpensInTheBrowserTextIsSearchedAndACancelDoesNothing() {
        Intent page = answer(Activity.RESULT_OK, new Intent().putExtra(CameraScan.SCAN_RESULT, "https://example.com/a"));
        assertEquals(BrowserActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://example.com/a", page.getStringExtra("url"));

        Intent search = answer(Activity.RESULT_OK, new Intent().putExtra(CameraScan.SCAN_RESULT, "red shoes"));
        // The space in "red shoes" becomes + and the text is appended to the engine's URL.
        assertEquals(SearchEngines.current().getUrl() + "red+shoes", search.getStringExtra("url"));

        assertNull(answer(Activity.RESULT_CANCELED, null));
    }
}
