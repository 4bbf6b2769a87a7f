package debuglog

import android.util.Log

/**
 * Writes the message to Logcat under the tag "debug".
 */
fun logDebug(msg: String) {
    // Both functions share one tag, so a single Logcat filter shows both.
    Log.d("debug", msg)
}

/**
 * Writes this string to Logcat under the tag "debug".
 */
fun String.logD() {
    Log.d("debug", this)
}
