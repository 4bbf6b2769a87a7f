/*
 * Declares suspending load, store and delete of cache entries, each keyed by integer id.
 */
package app.feed

/** For database access. */
interface CacheDao {

    suspend fun load(id: Int): CacheEntry

    suspend fun store(entry: CacheEntry)

    suspend fun delete(id: Int)
}
