package app.data

import android.app.Activity
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

/**
 * Shares the zipped logs through the share sheet, then runs the screen's callback (which ends its
 * progress).
 */
class ShareLogAction(private val callback: () -> Unit, private val activity: Activity) : (File) -> Unit {
    override fun invoke(file: File) {
        try {
            // The authority must match a FileProvider declared as the package name plus ".logs". A
            // file outside its paths throws IllegalArgumentException.
            val uri = FileProvider.getUriForFile(activity, activity.packageName + ".logs", file)
            val intent = Intent(Intent.ACTION_SEND)
                .setType("application/zip")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // A null title leaves the chooser with the system's default heading.
            activity.startActivity(Intent.createChooser(intent, null))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This runs whether sharing started or threw, so progress always ends.
        callback()
    }
}
