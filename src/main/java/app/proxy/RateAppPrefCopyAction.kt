/*
 * Writes true under the same pref_rate_app_199 key, exactly as RateAppPrefAction does.
 */
package app.proxy

import app.data.AppPreferences

object RateAppPrefCopyAction : () -> Unit {
    override fun invoke() {
        AppPreferences.putBoolean("pref_rate_app_199", true)
    }
}
