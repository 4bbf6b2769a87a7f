package app.network.performance

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.x_2
import com.alsano.secure.fast.browser.base.bean.IPApiBean
import com.alsano.secure.fast.browser.base.bean.IPBean

/**
 * Both lookups fill this model. locationLiveData holds a "lat,lng" string, and each lookup writes
 * it only while it is still empty.
 */
class NetworkLocationViewModel(application: Application) : AndroidViewModel(application) {
    val mapsUrl = "https://www.google.com/maps/@?api=1&map_action=map&zoom=12"
    val mapsCenterUrlFormat = "https://www.google.com/maps/@?api=1&map_action=map&center=%s&zoom=12"
    
    val ipInfoUrl = "https://ipinfo.io/json"
    /**
     * %s takes the connected server's host, so the lookup describes that server instead of this
     * device.
     */
    val ipInfoUrlFormat = "http://ipinfo.io/%s/json"
    
    val ipApiUrl = "http://ip-api.com/json"
    val ipApiUrlFormat = "http://ip-api.com/json/%s"

    val ipInfoLiveData = x_2<IPBean>()
    val ipApiLiveData = x_2<IPApiBean>()

    val geoSuccess = x_2<Boolean>().apply { k(false) }
    val ipInfoLoading = x_2<Boolean>().apply { k(false) }
    val ipApiLoading = x_2<Boolean>().apply { k(false) }
    val locationLiveData = x_2<String>()
}
