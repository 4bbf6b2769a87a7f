package app.feed

import com.prof.rssparser.caching.CacheDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Cache of downloaded rss data, kept in [database].
 * */
class RssCache(val database: CacheDatabase, val cacheDurationMillis: Long) {

    /** Dispatcher for this db. */
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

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
