/*
 * Checks whether an Intent can be handled by an activity, and holds cipher-name constants.
 */
package app.file.picker

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import java.util.regex.Pattern

object IntentUtils {
    @JvmStatic
    fun hasResolvableActivity(context: Context, intent: Intent): Boolean {
        // MATCH_DEFAULT_ONLY keeps only activities accepting CATEGORY_DEFAULT.
        val resolved = context.packageManager.queryIntentActivities(
            intent,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        var size = resolved.size
        // Activities from the TV framework stubs package are not counted
        for (info in resolved) {
            if ("com.google.android.tv.frameworkpackagestubs" == info.activityInfo.packageName) {
                size--
            }
        }
        // Example: two matches, one from the excluded package, give 1 and true; that match alone
        // gives false.
        return size > 0
    }

    @JvmField
    val WEAK_CIPHERS = listOf("BF-CBC", "DES-CBC", "NONE")

    private val WEAK_CIPHER_LEVEL = Pattern.compile("tls-cipher.*@SECLEVEL=0")
}
