package app.feed

/** Cache entry as stored in the database. */
class CacheEntry(
    val timestamp: Long,
    val byteArray: ByteArray,
    val status: Int,
    val size: Int,
)
