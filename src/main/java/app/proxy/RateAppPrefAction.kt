/*
 * Writes true under the pref_rate_app_199 key in AppPreferences when invoked.
 */
package app.proxy

import app.data.AppPreferences

object RateAppPrefAction : () -> Unit {
    override fun invoke() {
        AppPreferences.putBoolean("pref_rate_app_199", true)
    }
}
