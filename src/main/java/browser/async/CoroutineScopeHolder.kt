/*
 * Holds one nullable coroutine scope, shared process-wide, that callers set and read.
 */
package browser.async

import kotlinx.coroutines.CoroutineScope

object CoroutineScopeHolder {

    var scope: CoroutineScope? = null
}
