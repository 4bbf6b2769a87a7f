/*
 * Holds the service URLs and LiveData for the network location screen. loadIp clears the location
 * and starts loadIpGeo, which fills the bean LiveData, locationLiveData and geoSuccess and turns
 * the two loading flags off.
 */
package app.network.performance

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.alsano.secure.fast.browser.base.bean.IPApiBean
import com.alsano.secure.fast.browser.base.bean.IPBean

class NetworkLocationViewModel(application: Application) : AndroidViewModel(application) {
    val mapsUrl = "https://www.google.com/maps/@?api=1&map_action=map&zoom=12"
    val mapsCenterUrlFormat = "https://www.google.com/maps/@?api=1&map_action=map&center=%s&zoom=12"
    
    val ipInfoUrl = "https://ipinfo.io/json"
    /**
     * loadIpGeo fills %s with the connected server's host.
     */
    val ipInfoUrlFormat = "http://ipinfo.io/%s/json"
    
    val ipApiUrl = "http://ip-api.com/json"
    val ipApiUrlFormat = "http://ip-api.com/json/%s"

    val ipInfoLiveData = MutableLiveData<IPBean>()
    val ipApiLiveData = MutableLiveData<IPApiBean>()

    val geoSuccess = MutableLiveData<Boolean>().apply { value = false }
    val ipInfoLoading = MutableLiveData<Boolean>().apply { value = false }
    val ipApiLoading = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Null means no source has answered yet; loadIpGeo uses this as its first-answer test.
     */
    val locationLiveData = MutableLiveData<String>()

    /**
     * Runs loadIpGeo in this model's scope. The location is cleared first, so a reload shows the
     * new answer.
     */
    fun loadIp() {
        // Set synchronously so the null is in place before loadIpGeo checks it; setting value
        // needs the main thread.
        locationLiveData.value = null
        viewModelScope.launch { loadIpGeo(this@NetworkLocationViewModel) }
    }
}
