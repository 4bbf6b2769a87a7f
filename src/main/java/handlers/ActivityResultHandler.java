package handlers;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.alsano.secure.fast.browser.browser.activity.MainActivity;
import com.king.zxing.CameraScan;

/**
 * kind selects the target type: 3 is the browser start page, where a scanned text is opened as
 * typed in its search box (a URL in the browser, else a search).
 */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Object target;

    public ActivityResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // target is cast to the type its kind names, so the two must match.
        switch (kind) {
            case 3:
                // A cancelled scan gives null; a null or empty text opens nothing.
                String text = result.getResultCode() == Activity.RESULT_OK ? CameraScan.parseScanResult(result.getData()) : null;
                if (text != null && !text.isEmpty()) {
                    ((MainActivity) target).handleQuery(text);
                }
                return;
            // Other kinds ignore the result.
            default:
        }
    }
}
