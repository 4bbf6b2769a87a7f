/*
 * Holds a list of items with a separate size counter, both of which clear resets.
 */
package app.spans

class SpanBuffer {
    var size = 0
    val items = ArrayList<Any?>()

    fun clear() {
        size = 0
        items.clear()
    }
}
