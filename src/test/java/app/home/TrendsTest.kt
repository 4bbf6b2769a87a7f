/*
 * Serves a twelve-item RSS feed and checks that HomeViewModel.populate2 keeps the first ten titles
 * as search trends. It then checks that a second model still gets ten trends from the same
 * repository after the host is closed.
 */
package app.home

import com.alsano.secure.fast.browser.app.MyApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import trends.TrendsRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class)
class TrendsTest {

    @Test
    fun theFeedsFirstTenTitlesAreTheTrendsAndTheDaysCopyAnswersWhileTheHostIsDown() {
        val app = RuntimeEnvironment.getApplication()
        val url = "https://trends.google.me/trends/trendingsearches/daily/rss?geo=SG"
        // The last argument is one day in milliseconds.
        val repository = TrendsRepository(null, Charsets.UTF_8, app, 86400000L)
        val items = (1..12).joinToString("") { "<item><title>Trend $it</title></item>" }
        HomeHttpsHost().use { host ->
            host.serve("/trends/trendingsearches/daily/rss", "application/rss+xml", "<rss><channel>$items</channel></rss>")
            val model = HomeViewModel(app)
            model.populate2(repository, url)
            HomeHttpsHost.waitFor { model.searchTrends.value!!.size == 10 }
            assertEquals(listOf("Trend 1", "Trend 10"), listOf(model.searchTrends.value!![0].text, model.searchTrends.value!![9].text))
        }

        // The server is stopped by now, so these ten trends rest on what the first load left with
        // the repository.
        val later = HomeViewModel(app)
        later.populate2(repository, url)
        HomeHttpsHost.waitFor { later.searchTrends.value!!.size == 10 }
    }
}
