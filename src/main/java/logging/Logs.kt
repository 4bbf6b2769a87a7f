package logging

import android.util.Log

/**
 * Writes the message to Logcat under the tag "log".
 */
fun log(msg: String) {
    Log.d("log", msg)
}

/**
 * Writes this string to Logcat under the tag "log".
 */
@JvmName("logThis")
fun String.log() {
    // JvmName keeps this apart from the top-level log(String), since both would otherwise compile
    // to the same static method.
    Log.d("log", this)
}
