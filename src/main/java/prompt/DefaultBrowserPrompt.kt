package prompt

import android.app.Activity
import android.content.Intent
import android.provider.Settings

/** Asks to make this app the default browser: opens the system's default apps settings. */
object DefaultBrowserPrompt {
    @JvmStatic
    fun show(activity: Activity) {
        // ACTION_MANAGE_DEFAULT_APPS_SETTINGS needs API 24. If no app handles it, startActivity
        // throws.
        activity.startActivity(Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS))
    }
}
