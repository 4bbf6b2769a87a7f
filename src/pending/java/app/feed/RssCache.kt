package app.feed

import com.prof.rssparser.caching.CacheDatabase
import uo.j0_2
import uo.w_2

/**
 * Cache of downloaded rss data, kept in [database].
 * */
class RssCache(val database: CacheDatabase, val cacheDurationMillis: Long) {

    /** Dispatcher for this db. */
    val dispatcher: w_2 = j0_2.b

    /**
     * Assign [instance] only while holding [lock], so concurrent callers never create two caches.
     */
    companion object {

        /** Space for the singleton instance of this db. */
        var instance: RssCache? = null

        /** Guard for the instance. */
        val lock = Any()
    }
}
