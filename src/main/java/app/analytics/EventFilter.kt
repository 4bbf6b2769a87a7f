/*
 * Removes events from a caller's list in place, but only while the shared enabled flag is on,
 * dropping each event whose d value appears in the process-wide blockedEventNames set.
 */
package app.analytics

import com.facebook.appevents.d_2

public object EventFilter {
    class EventGroup(val name: String, items: ArrayList<String>) {
        var items: List<String> = items
    }

    @JvmField
    public val blockedEventNames = HashSet<String>()
    @JvmField
    public var enabled = false
    @JvmField
    public val pendingEvents = ArrayList<d_2>()

    @JvmStatic
    public fun filterEvents(events: ArrayList<d_2>) {
        if (!this.enabled) {
            return
        }
        // Removal goes through the iterator so the list can shrink mid-loop without a
        // ConcurrentModificationException.
        val iterator = events.iterator()
        while (iterator.hasNext()) {
            val event = iterator.next()
            if (this.blockedEventNames.contains(event.d)) {
                iterator.remove()
            }
        }
    }
}
