/*
 * Holds two separate tables: list, the ten engines with ids, icons and URLs, and engines, a map
 * from logo name to query prefix. They differ; Yandex, for example, is yandex.com in list and
 * yandex.ru in engines. Every accessor goes through getCurrent, which reads the preference anew.
 * So a newly stored name takes effect on the next call, with no cached engine.
 */
package ui

import app.data.AppPreferences
import com.alsano.secure.fast.browser.R

/**
 * The search engines the app offers, in the chooser's order. The current engine is the one whose
 * name is stored under "key_search_engine_current"; Google ([fallback]) while none is stored.
 */
object SearchEngines {
    /**
     * The stored value is the engine's name, e.g. "Bing", not its id or index. Reordering list
     * keeps the saved choice, but renaming an engine loses it.
     */
    const val KEY_CURRENT = "key_search_engine_current"

    /**
     * Google must stay at index 0 because fallback reads list[0].
     */
    private val list = listOf(
        SearchIconState(R.id.engine_google, "Google", R.drawable.ic_search_engine_google, R.drawable.ic_search_engine_google_s,
            "https://www.google.com/search?q=", "https://www.google.com"),
        SearchIconState(R.id.engine_bing, "Bing", R.drawable.ic_search_engine_bing, R.drawable.ic_search_engine_bing_s,
            "https://www.bing.com/search?q=", "https://www.bing.com"),
        SearchIconState(R.id.engine_yahoo, "Yahoo", R.drawable.ic_search_engine_yahoo, R.drawable.ic_search_engine_yahoo_s,
            "https://search.yahoo.com/search?p=", "https://www.yahoo.com"),
        SearchIconState(R.id.engine_duckduckgo, "DuckDuckGo", R.drawable.ic_search_engine_duckduckgo, R.drawable.ic_search_engine_duckduckgo_s,
            "https://duckduckgo.com/?q=", "https://duckduckgo.com"),
        SearchIconState(R.id.engine_yandex, "Yandex", R.drawable.ic_search_engine_yandex, R.drawable.ic_search_engine_yandex_s,
            "https://yandex.com/search/?text=", "https://yandex.com"),
        SearchIconState(R.id.engine_aol, "AOL", R.drawable.ic_search_engine_aol, R.drawable.ic_search_engine_aol_s,
            "https://search.aol.com/aol/search?q=", "https://www.aol.com"),
        SearchIconState(R.id.engine_wiki, "Wikipedia", R.drawable.ic_search_engine_wiki, R.drawable.ic_search_engine_wiki_s,
            "https://en.wikipedia.org/w/index.php?search=", "https://www.wikipedia.org"),
        SearchIconState(R.id.engine_youtube, "YouTube", R.drawable.ic_search_engine_youtube, R.drawable.ic_search_engine_youtube_s,
            "https://www.youtube.com/results?search_query=", "https://www.youtube.com"),
        SearchIconState(R.id.engine_amazon, "Amazon", R.drawable.ic_search_engine_amazon, R.drawable.ic_search_engine_amazon_s,
            "https://www.amazon.com/s?k=", "https://www.amazon.com"),
        SearchIconState(R.id.engine_twitter, "Twitter", R.drawable.ic_search_engine_twitter, R.drawable.ic_search_engine_twitter_s,
            "https://twitter.com/search?q=", "https://twitter.com")
    )

    /** The search prefix of each label (logo name) of the browser start page's carousel. */
    @JvmField
    val engines: Map<String, String> = mapOf(
        "ic_google_logo" to "https://www.google.com/search?q=",
        "ic_bing_logo" to "https://www.bing.com/search?q=",
        "ic_yandex_logo" to "https://yandex.ru/search/?text=",
        "ic_mailru_logo" to "https://go.mail.ru/search?q=",
        "ic_yahoo_logo" to "https://search.yahoo.com/search?p=",
        "ic_duckduckgo_logo" to "https://duckduckgo.com/?q=",
        "ic_youtube_logo" to "https://www.youtube.com/results?search_query=",
        "ic_wikipedia_logo" to "https://en.wikipedia.org/w/index.php?search=",
        "ic_amazon_logo" to "https://www.amazon.com/s?k=",
        "ic_ebay_logo" to "https://www.ebay.com/sch/i.html?_nkw=",
        "ic_twitter_logo" to "https://twitter.com/search?q=",
        "ic_facebook_logo" to "https://www.facebook.com/search/top/?q=",
        "ic_github_logo" to "https://github.com/search?q=",
        "ic_imdb_logo" to "https://www.imdb.com/find?q=",
        "ic_vk_logo" to "https://vk.com/search?c%5Bq%5D=",
        "ic_ozon_logo" to "https://www.ozon.ru/search/?text=",
        "ic_avito_logo" to "https://www.avito.ru/rossiya?q=",
        "ic_youla_logo" to "https://youla.ru/all?q=",
        "ic_ekatalog_logo" to "https://www.e-katalog.ru/ek-list.php?search_=",
        "ic_translate_logo" to "https://translate.google.com/?text="
    )

    /**
     * The object's properties are set in declaration order. Moved above list, this would read list
     * before it exists and fail.
     */
    @JvmStatic
    val fallback: SearchIconState = list[0]

    /** The engine in use; read from the preference on every call. */
    @JvmStatic
    fun getCurrent(): SearchIconState {
        // With the key absent, the default fallback.name yields "Google".
        val name = AppPreferences.getString(KEY_CURRENT, fallback.name)
        // A stored name that matches no entry also falls back to Google. The comparison is
        // case-sensitive, so "bing" does not match "Bing".
        return list.firstOrNull { it.name == name } ?: fallback
    }

    val current: SearchIconState
        @JvmName("currentEngine") get() = getCurrent()

    /**
     * current(), instance() and getInstance() are aliases; each call reads the preference again.
     */
    @JvmStatic
    fun current(): SearchIconState = getCurrent()

    @JvmStatic
    fun instance(): SearchIconState = current

    @JvmStatic
    fun getInstance(): SearchIconState = current

    /** Every engine, the current one marked selected. */
    @JvmStatic
    fun all(): List<SearchIconState> {
        // Read once before mapping, so every copy is compared with the same name even if the
        // preference changes meanwhile.
        val name = current.name
        // copy returns new objects and leaves the entries of list unselected. With "Bing" stored,
        // only the entry at index 1 comes back selected, since names are unique.
        return list.map { it.copy(selected = it.name == name) }
    }

    /**
     * An alias of all(); each call builds a fresh list.
     */
    @JvmStatic
    fun list(): List<SearchIconState> = all()
}
