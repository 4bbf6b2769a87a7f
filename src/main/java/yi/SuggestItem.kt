package yi

/**
 * One search suggestion: its text, and the typed query it completes (the part that is tinted).
 */
data class SuggestItem(@JvmField val text: String, @JvmField val query: String)
