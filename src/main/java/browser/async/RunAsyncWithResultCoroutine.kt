/*
 * Calls the task on the current thread and returns its result.
 */
package browser.async

class RunAsyncWithResultCoroutine(private val task: () -> Any) {

    fun run(): Any {
        return task()
    }
}
