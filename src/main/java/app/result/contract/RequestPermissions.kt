/*
 * Requests runtime permissions through the activity result API and returns each permission mapped
 * to whether it was granted. If every requested permission is already held, the map is produced at
 * once and nothing is launched.
 */
package app.result.contract

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat

class RequestPermissions : ResultContract<Array<out String>, Map<String, Boolean>>() {

    override fun createIntent(context: ComponentActivity, input: Array<out String>): Intent {
        return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)
    }

    override fun getSynchronousResult(context: ComponentActivity, input: Array<out String>): SynchronousResult<Map<String, Boolean>>? {
        // An empty request gives an empty map immediately without showing any dialog.
        if (input.isEmpty()) return SynchronousResult(emptyMap())

        val mSplitResourcePermissions = input.all { s ->
            ContextCompat.checkSelfPermission(context, s) ==
                    PackageManager.PERMISSION_GRANTED
        }
        // If even one permission is missing, null is returned and the whole array is requested,
        // including those already granted.
        return when {
            mSplitResourcePermissions -> {
                SynchronousResult(input.associate { s -> s to true })
            }
            else -> null
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
        // A cancelled request or a reply without either extra yields an empty map.
        if (resultCode != Activity.RESULT_OK) return emptyMap()
        val permissions = intent?.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS") ?: return emptyMap()
        val grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS") ?: return emptyMap()
        // Names and results are paired by position, and zip stops at the shorter array. For
        // example, [A, B] with [GRANTED, DENIED] gives {A=true, B=false}.
        return permissions.filterNotNull().zip(grantResults.map { it == PackageManager.PERMISSION_GRANTED }).toMap()
    }
}
