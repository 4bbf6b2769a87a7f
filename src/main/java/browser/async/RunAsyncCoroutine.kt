/*
 * Calls the action directly on the current thread, with no dispatching.
 */
package browser.async

class RunAsyncCoroutine(private val action: () -> Unit) {

    fun run() {
        action()
    }
}
