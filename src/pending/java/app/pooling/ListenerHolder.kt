package app.pooling

class ListenerHolder {
    /**
     * Registration order is kept in the list; disposal walks it from the end.
     */
    val listeners: ArrayList<PoolingListener> = ArrayList()
}
