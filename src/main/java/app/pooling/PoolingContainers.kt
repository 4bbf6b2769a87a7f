package app.pooling

import android.view.View
import androidx.customview.poolingcontainer.R
import androidx.core.view.allViews

/**
 * View.setTag with an int key requires a resource ID, which is why these IDs come from R.
 */
val POOLING_CONTAINER_LISTENER_HOLDER_TAG: Int =
    R.id.pooling_container_listener_holder_tag
val IS_POOLING_CONTAINER_TAG: Int = R.id.is_pooling_container_tag

/**
 * Visited views that lack a holder get an empty one attached, so afterwards each has a holder tag.
 */
fun View.disposeListeners() {
    for (poolView in allViews) {
        var listenersHolder =
            poolView.getTag(POOLING_CONTAINER_LISTENER_HOLDER_TAG) as ListenerHolder?
        if (listenersHolder == null) {
            listenersHolder = ListenerHolder()
            poolView.setTag(POOLING_CONTAINER_LISTENER_HOLDER_TAG, listenersHolder)
        }

        // Dispatch the listeners in reverse order of registration, last in first out.
        val listeners = listenersHolder.listeners
        // Listeners are not removed here, so calling this again releases them a second time.
        for (i in listeners.lastIndex downTo 0) {
            listeners[i].onRelease()
        }
    }
}
