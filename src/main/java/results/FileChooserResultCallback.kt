package results

import android.webkit.WebChromeClient
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.alsano.secure.fast.browser.browser.activity.BrowserActivity

/** Hands the files picked in the chooser (none when cancelled) to the page that asked for them. */
class FileChooserResultCallback(private val activity: BrowserActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // With no callback waiting, the result is dropped.
        activity.fileChooserCallback?.onReceiveValue(
            WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data)
        )
        // Cleared after the one answer, so a second result finds no callback and does nothing.
        activity.fileChooserCallback = null
    }
}
