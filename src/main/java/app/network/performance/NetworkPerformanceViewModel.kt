/*
 * Holds the LiveData that a network test screen observes, plus one OkHttp client that the test
 * tasks share for their requests. StartTestRunner posts reachability flags and the finished flag
 * here from background threads. The init block sets the network name and clears both progress
 * flags before any test runs.
 */
package app.network.performance

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.base.AdUtils
import okhttp3.OkHttpClient

class NetworkPerformanceViewModel(application: Application): AndroidViewModel(application) {

    val googleReachable = MutableLiveData<Boolean>()
    val facebookReachable = MutableLiveData<Boolean>()
    val tiktokReachable = MutableLiveData<Boolean>()

    val networkName = MutableLiveData<String>()
    val pingResult = MutableLiveData<String>()
    val downloadResult = MutableLiveData<String>()
    val uploadResult = MutableLiveData<String>()
    val jitterResult = MutableLiveData<String>()
    val latencyResult = MutableLiveData<String>()
    val isTesting = MutableLiveData<Boolean>()
    val testFinished = MutableLiveData<Boolean>()

    /**
     * Shared by every website probe, so all of them use one client's connection pool.
     */
    val httpClient = OkHttpClient()

    init {
        networkName.value = AdUtils.getNetworkType()
        isTesting.value = false
        testFinished.value = false
    }
}
