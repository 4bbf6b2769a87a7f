/*
 * Downloads a URL over HTTP and returns the body as text in the given charset, throwing
 * IOException for any status outside 200–299.
 */
package app.rss.fetch

import java.io.IOException
import java.nio.charset.Charset
import okhttp3.OkHttpClient
import okhttp3.Request

suspend fun fetchXml(
    url: String,
    client: OkHttpClient?,
    charset: Charset
): String {
    val request = Request.Builder()
        .url(url)
        .build()

    // A null client means a new OkHttpClient is built for this single call.
    val response = (client ?: OkHttpClient()).newCall(request).execute()
    if (!response.isSuccessful) {
        response.close()
        throw IOException("HTTP ${response.code} for $url")
    }
    val inputStream = response.body!!.byteStream()
    val xml = inputStream.bufferedReader(charset).use { it.readText() }

    return xml
}
