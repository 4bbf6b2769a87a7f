/*
 * Holds the PoolingContainerListener list that disposeListeners releases from last to first.
 */
package app.pooling

import androidx.customview.poolingcontainer.PoolingContainerListener as PoolingListener

class ListenerHolder {
    val listeners: ArrayList<PoolingListener> = ArrayList()
}
