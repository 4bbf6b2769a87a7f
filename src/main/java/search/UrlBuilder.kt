package search

import android.net.Uri

/** Builds the search address of a query for an engine's query URL. */
object UrlBuilder {

    /**
     * baseUrl must end with its query parameter; e.g. "?q=" and "a b" give "?q=a%20b".
     */
    @JvmStatic
    fun build(baseUrl: String, query: String): String = baseUrl + Uri.encode(query)
}
