package urls

/**
 * How the URL bar shows an address: without its scheme and "www.", so "https://www.example.com/a"
 * reads "example.com/a". The bar shows the full address while it is being edited.
 */
object UrlDisplay {

    /** The display mode: 0 is the short form above. */
    @JvmField
    var mode = 0

    @JvmStatic
    fun format(url: String): String =
        url.removePrefix("https://").removePrefix("http://").removePrefix("www.")
}
