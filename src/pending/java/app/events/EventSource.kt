package app.events

import app.tasks.ViewState

interface EventSource {

    fun addListener(listener: EventListener)

    /**
     * Accepts any number of listeners, including none, since the parameter is vararg.
     */
    fun removeListeners(vararg listeners: EventListener)

    fun removeListener(listener: EventListener)

    fun getState(): ViewState

    fun registerCallback(listener: EventListener)

    fun getListenerCount(): Int
}
