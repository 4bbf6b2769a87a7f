package mh

/**
 * The favicon service's stand-in icons (base64 of their PNG bytes): a site whose icon is one of
 * them has its own /favicon.ico asked for instead. None is known here, so every icon is kept.
 */
object DefaultFavicons {
    val base64List: List<String> = emptyList()
}
