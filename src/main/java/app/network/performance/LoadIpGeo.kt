/*
 * Looks up public IP geolocation from two services in turn and posts the results into
 * NetworkLocationViewModel. While V2RayReceiverManager reports a connection and a current server
 * exists, both lookups ask about that server's host; otherwise they ask about the caller's own
 * address. The first response is parsed as IPBean and the second as IPApiBean, and whichever finds
 * locationLiveData still null publishes a "lat,lng" string, its bean and geoSuccess true. Each
 * request runs on Dispatchers.IO, waits up to 10 s on a Volley RequestFuture and clears its own
 * loading flag in finally, so a failed first lookup still lets the second run.
 */
package app.network.performance

import android.text.TextUtils
import network.RequestQueueHolder
import report.ReportSender
import server.ServerNode
import app.vpn.ConfigCenter
import app.vpn2.V2RayReceiverManager
import com.android.volley.toolbox.RequestFuture
import com.android.volley.toolbox.StringRequest
import com.alsano.secure.fast.browser.base.bean.IPApiBean
import com.alsano.secure.fast.browser.base.bean.IPBean
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspends until both lookups end, up to about 20 s when both time out.
 */
suspend fun loadIpGeo(viewModel: NetworkLocationViewModel) {
    var serverHost: String? = null
    if (V2RayReceiverManager.isConnected()) {
        val serverBean: ServerNode? = ConfigCenter.getInstance().getCurrentServer()
        // serverHost stays null when there is no current server, which selects the plain URLs
        // below.
        serverBean?.let { serverHost = it.host }
    }
    var url: String? = null
    if (TextUtils.isEmpty(serverHost)) {
        url = viewModel.ipInfoUrl
    } else {
        // The host fills the format's %s, so the service reports on that address instead of the
        // caller's.
        url = String.format(viewModel.ipInfoUrlFormat, serverHost)
    }
    withContext(Dispatchers.IO) {
        var str: String? = null
        try {
            val future: RequestFuture<String> = RequestFuture.newFuture()
            // The future acts as both success and error listener, so a Volley error surfaces as an
            // exception from get.
            val request: StringRequest = StringRequest(url, future, future)
            RequestQueueHolder.getInstance(viewModel.getApplication()).addRequest(request)
            // Blocks this IO thread; a timeout throws and is caught below.
            str = future.get(10000L, TimeUnit.MILLISECONDS)
            if (!TextUtils.isEmpty(str)) {
                val ipBean: IPBean? =
                    ReportSender.fromJson(str, IPBean::class.java)
                ipBean?.let {
                    if (!TextUtils.isEmpty(it.loc)) {
                        // loc arrives as "lat,lng", e.g. "48.85,2.35" gives lat 48.85 and lng
                        // 2.35.
                        val loc: List<String> = it.loc.split(",")
                        it.setLat(loc[0])
                        it.setLng(loc[1])
                    }
                    // Only the first source that answers sets the location
                    if (viewModel.locationLiveData.value == null) {
                        viewModel.locationLiveData.postValue(it.loc)
                        viewModel.ipInfoLiveData.postValue(it)
                        viewModel.geoSuccess.postValue(true)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs on success, empty body and failure alike.
            viewModel.ipInfoLoading.postValue(false)
        }
    }

    if (TextUtils.isEmpty(serverHost)) {
        url = viewModel.ipApiUrl
    } else {
        url = String.format(viewModel.ipApiUrlFormat, serverHost)
    }
    withContext(Dispatchers.IO) {
        var str: String? = null
        try {
            val future: RequestFuture<String> = RequestFuture.newFuture()
            val request: StringRequest = StringRequest(url, future, future)
            RequestQueueHolder.getInstance(viewModel.getApplication()).addRequest(request)
            str = future.get(10000L, TimeUnit.MILLISECONDS)
            if (!TextUtils.isEmpty(str)) {
                val ipApiBean: IPApiBean? =
                    ReportSender.fromJson(str, IPApiBean::class.java)
                if (ipApiBean != null) {
                    if (viewModel.locationLiveData.value == null) {
                        viewModel.ipApiLiveData.postValue(ipApiBean)
                        viewModel.locationLiveData.postValue(
                            ipApiBean.getLat().toString() + "," + ipApiBean.getLon()
                        )
                        viewModel.geoSuccess.postValue(true)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            viewModel.ipApiLoading.postValue(false)
        }
    }
}
