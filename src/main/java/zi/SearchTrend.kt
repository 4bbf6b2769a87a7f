package zi

/**
 * One trending search: its zero-based rank in the feed and its text, which is also the query a
 * tap searches for.
 */
data class SearchTrend(@JvmField val rank: Int, @JvmField val text: String) {
    /**
     * Same as text, the query a tap searches for.
     */
    val query: String
        get() = text
}
