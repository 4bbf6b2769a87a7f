package scan

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.alsano.secure.fast.browser.MainActivity
import com.king.zxing.CameraScan

/**
 * The scanner's answer: a scanned text opens as a page or is searched; a cancelled scan does
 * nothing.
 */
class ScanResultCallback(private val activity: MainActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // A cancelled or failed scan returns before any parsing.
        if (result.resultCode != Activity.RESULT_OK) return
        val text = CameraScan.parseScanResult(result.data)
        // A null or empty scan is dropped instead of being opened as a blank address or search.
        if (!text.isNullOrEmpty()) {
            MainActivity.UrlInputHandler(activity).invoke(text)
        }
    }
}
