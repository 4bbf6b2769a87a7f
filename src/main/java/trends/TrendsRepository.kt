package trends

import android.content.Context
import android.util.Xml
import app.rss.fetch.fetchXml
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.xmlpull.v1.XmlPullParser
import java.io.File
import java.io.StringReader
import java.nio.charset.Charset

/**
 * The trending searches of an RSS feed: the titles of its items. A feed read less than
 * [cacheExpirationMillis] ago is answered from the copy kept in the app's cache folder.
 */
class TrendsRepository(
    private val client: OkHttpClient?,
    private val charset: Charset,
    private val context: Context,
    private val cacheExpirationMillis: Long
) {
    /** Parent of the reads; cancelling it stops the ones under way. */
    val dispatcherContext = Job()

    class Entry(@JvmField val text: String?)

    class Feed(@JvmField val suggestions: List<Entry>)

    suspend fun searchSuggestions(url: String): Feed = withContext(Dispatchers.IO) {
        // One file per url.hashCode(); two URLs with equal hashes use the same file.
        val cache = File(context.cacheDir, "trends_" + url.hashCode() + ".xml")
        // exists is checked first because lastModified is 0 for a missing file; an expiry of 0 or
        // less always fetches.
        val xml = if (cache.exists() && System.currentTimeMillis() - cache.lastModified() < cacheExpirationMillis) {
            cache.readText(charset)
        } else {
            // The text is written before it is parsed, so a feed that fails to parse is still read
            // from the cache until it expires.
            fetchXml(url, client, charset).also { cache.writeText(it, charset) }
        }
        Feed(parseTitles(xml).map { Entry(it) })
    }

    /** The title of each item element, in feed order. */
    private fun parseTitles(xml: String): List<String?> {
        val titles = ArrayList<String?>()
        val parser = Xml.newPullParser()
        parser.setInput(StringReader(xml))
        // Titles outside an item, such as the channel's own, are skipped.
        var inItem = false
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType == XmlPullParser.START_TAG && parser.name == "item") inItem = true
            else if (parser.eventType == XmlPullParser.END_TAG && parser.name == "item") inItem = false
            else if (inItem && parser.eventType == XmlPullParser.START_TAG && parser.name == "title") titles.add(parser.nextText())
        }
        return titles
    }
}
