package config

import com.alsano.secure.fast.browser.R

/**
 * Fixed tables of the browser start page: the search-engine logos the labels can name, and the
 * colour pairs (stroke colour, swatch) of the theme chooser, in the order of ThemeConstants.themeIds.
 */
object Constants {

    /** The browser's dark page filter: inverts the colours, keeps alpha. */
    val DARK_MODE_MATRIX = floatArrayOf(
        -1f, 0f, 0f, 0f, 255f,
        0f, -1f, 0f, 0f, 255f,
        0f, 0f, -1f, 0f, 255f,
        0f, 0f, 0f, 1f, 0f
    )

    /** Size units of a download's size, by powers of 1024. */
    val SIZE_UNITS = arrayOf("B", "KB", "MB", "GB", "TB")

    /** Headers sent with every page the browser opens: do not track, global privacy control. */
    val EXTRA_HEADERS = mapOf("DNT" to "1", "Sec-GPC" to "1")

    /**
     * A linked map, so the logos keep this order when listed. The keys are drawable names, as the
     * labels give them.
     */
    val labelIcons: Map<String, Int> = linkedMapOf(
        "ic_google_logo" to R.drawable.ic_google_logo,
        "ic_bing_logo" to R.drawable.ic_bing_logo,
        "ic_yandex_logo" to R.drawable.ic_yandex_logo,
        "ic_mailru_logo" to R.drawable.ic_mailru_logo,
        "ic_yahoo_logo" to R.drawable.ic_yahoo_logo,
        "ic_duckduckgo_logo" to R.drawable.ic_duckduckgo_logo,
        "ic_youtube_logo" to R.drawable.ic_youtube_logo,
        "ic_wikipedia_logo" to R.drawable.ic_wikipedia_logo,
        "ic_amazon_logo" to R.drawable.ic_amazon_logo,
        "ic_ebay_logo" to R.drawable.ic_ebay_logo,
        "ic_twitter_logo" to R.drawable.ic_twitter_logo,
        "ic_facebook_logo" to R.drawable.ic_facebook_logo,
        "ic_github_logo" to R.drawable.ic_github_logo,
        "ic_imdb_logo" to R.drawable.ic_imdb_logo,
        "ic_vk_logo" to R.drawable.ic_vk_logo,
        "ic_ozon_logo" to R.drawable.ic_ozon_logo,
        "ic_avito_logo" to R.drawable.ic_avito_logo,
        "ic_youla_logo" to R.drawable.ic_youla_logo,
        "ic_ekatalog_logo" to R.drawable.ic_ekatalog_logo,
        "ic_translate_logo" to R.drawable.ic_translate_logo
    )

    /**
     * Eight entries. The order must match ThemeConstants.themeIds, because one index picks the
     * same theme in both lists. For example, index 2 is yellow in each.
     */
    val themeColors: ArrayList<Pair<Int, Int>> = arrayListOf(
        R.color.theme_red to R.drawable.theme_red,
        R.color.theme_orange to R.drawable.theme_orange,
        R.color.theme_yellow to R.drawable.theme_yellow,
        R.color.theme_green to R.drawable.theme_green,
        R.color.theme_teal to R.drawable.theme_teal,
        R.color.theme_blue to R.drawable.theme_blue,
        R.color.theme_purple to R.drawable.theme_purple,
        R.color.theme_pink to R.drawable.theme_pink
    )
}
