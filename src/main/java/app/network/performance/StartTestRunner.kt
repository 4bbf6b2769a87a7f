/*
 * Runs a network test as concurrent coroutines that report only through
 * NetworkPerformanceViewModel LiveData. A ping task and a website task start side by side in the
 * caller's scope. The website task fans out to three HTTP probes, each posting its own
 * reachability flag. It then sets testFinished once all three probes have returned, whether or not
 * the ping task has finished.
 */
package app.network.performance

import app.vpn.ConfigCenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import okhttp3.Request

class StartTestRunner (
    private val scope: CoroutineScope,
    private val viewModel: NetworkPerformanceViewModel
) {
    /**
     * Returns as soon as both coroutines are launched; the ping and website work run
     * independently, and neither waits for the other.
     */
    fun start() {
        scope.async {
            PingTask(viewModel).run()
        }.start()

        scope.async {
            WebsiteTask(viewModel).run()
        }.start()
    }

    class PingTask(
        private val viewModel: NetworkPerformanceViewModel
    ) {
        suspend fun run() {
            val currentServer = ConfigCenter.getInstance().getCurrentServer().host

            withContext(Dispatchers.IO) {
                // Reads the ping target from the "ping.host" system property and falls back to a
                // fixed default when it is unset.
                pingTest(System.getProperty("ping.host", "8.8.8.8"), viewModel)
            }
        }
    }
    class WebsiteTask(
        private val viewModel: NetworkPerformanceViewModel
    ) {
        suspend fun run() {
            withContext(Dispatchers.IO) {
                // withContext suspends until every child coroutine it starts has completed, so
                // passing its scope makes the probes' async blocks its children.
                WebsiteChecks(this, viewModel).run()
            }
            // This runs only after all three probes have posted. postValue is safe from any
            // thread.
            viewModel.testFinished.postValue(true)
        }

        class WebsiteChecks(
            private val scope: CoroutineScope,
            private val viewModel: NetworkPerformanceViewModel
        ) {
            /**
             * Starts the three probes concurrently and returns without waiting. The enclosing
             * withContext does the waiting.
             */
            fun run() {
                scope.async {
                    GoogleProbe(viewModel).run()
                }.start()

                scope.async {
                    FacebookProbe(viewModel).run()
                }.start()

                scope.async {
                    TikTokProbe(viewModel).run()
                }.start()
            }
            class GoogleProbe(
                private val viewModel: NetworkPerformanceViewModel
            ) {


                fun run() {
                    // execute blocks the thread, which is acceptable here because the call runs on
                    // the IO dispatcher.
                    try {
                        val request = Request.Builder()
                            .url("https://www.google.com/gen_204")
                            .build()

                        // use closes the response body. isSuccessful is true only for HTTP 2xx
                        // codes, so redirects or errors post false.
                        viewModel.httpClient.newCall(request).execute().use { response ->
                            viewModel.googleReachable.postValue(response.isSuccessful)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Any failure, such as a DNS error or timeout, counts as unreachable.
                        viewModel.googleReachable.postValue(false)
                    }
                }
            }
            class TikTokProbe(
                private val viewModel: NetworkPerformanceViewModel
            ) {
                fun run() {
                    try {
                        val request = Request.Builder()
                            .url("https://www.tiktok.com")
                            .build()

                        viewModel.httpClient.newCall(request).execute().use { response ->
                            viewModel.tiktokReachable.postValue(response.isSuccessful)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // As with the other probes, any exception posts false.
                        viewModel.tiktokReachable.postValue(false)
                    }
                }
            }

            class FacebookProbe(
                private val viewModel: NetworkPerformanceViewModel
            ) {
                fun run() {
                    try {
                        val request = Request.Builder()
                            .url("https://www.facebook.com")
                            .build()

                        // Same pattern as the other probes, writing only facebookReachable.
                        viewModel.httpClient.newCall(request).execute().use { response ->
                            viewModel.facebookReachable.postValue(response.isSuccessful)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        viewModel.facebookReachable.postValue(false)
                    }
                }
            }
        }
    }
}
