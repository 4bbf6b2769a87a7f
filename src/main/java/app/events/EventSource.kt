/*
 * Declares a listener registry contract; implementers supply the abstract members, and the
 * defaults at the end forward to them, exposing current listeners as LiveData.
 */
package app.events

import androidx.lifecycle.LiveData
import shortcut.Shortcut as EventListener

interface EventSource {

    fun addListener(listener: EventListener)

    fun removeListeners(vararg listeners: EventListener)

    fun removeListener(listener: EventListener)

    fun getState(): LiveData<List<EventListener>>

    fun registerCallback(listener: EventListener)

    val listenerCount: Int

    /** The names callers use: add deletes (addListener), remove inserts (removeListener). */
    fun add(listener: EventListener) = addListener(listener)

    fun remove(listener: EventListener) = removeListener(listener)

    /**
     * getAll and getShortcuts both return the same getState() result.
     */
    fun getAll() = getState()

    fun getShortcuts() = getState()
}
