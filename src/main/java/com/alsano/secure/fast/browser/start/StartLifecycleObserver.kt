/*
 * Runs the start screen's startup work on its lifecycle, mostly in onResume, so it repeats on
 * every resume. onResume records an install version as a Firebase user property and loads the ads
 * config from stored prefs or defaults into AdManager. Depending on privacy consent, it defers a
 * task or starts ad preloading. It then queues IP lookups and a version check on the shared Volley
 * queue and copies V2Ray assets on an IO coroutine. It re-registers the V2Ray status receiver when
 * a stored state and the manager's state both call for it.
 */
package com.alsano.secure.fast.browser.start

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.o_2
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.google.firebase.analytics.FirebaseAnalytics
import com.alsano.secure.fast.browser.speed.Speed
import com.tencent.mmkv.MMKV
import app.util2.AdsPrefs
import ads3.AdManager
import app.vpn.v2ray.V22rayHelpers
import defaults.DefaultConfig
import ipapi.IpApiResponseListener
import iperrors.IpInfoErrorListener
import iplookup.IpInfoResponseListener
import app.servers.IpApiErrorListener
import app.servers.IpInfoManager
import network.RequestQueueHolder
import preload.AdsPreloadThread
import app.data.AppPreferences as PrefUtils
import app.vpn.ConfigCenter
import app.data.AppPreferences
import app.start.BackgroundTaskRunner as DelayedIpTask
import app.start.ServiceStarter as DelayedPrivacyTask
import util.AppContext
import util.AppUtils
import app.vpn2.V2RayReceiverManager
import app.vpn2.V2RayState
import versioncheck.VersionResponseListener
import versionerrors.VersionErrorListener
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StartLifecycleObserver(context: Context) : DefaultLifecycleObserver {
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Only the application context is kept, not the activity that was passed in.
     */
    private val appContext: Context = context.applicationContext

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
        ConfigCenter.getInstance().isStarted = true
    }

    override fun onResume(owner: LifecycleOwner) {
        ConfigCenter.getInstance()
        try {
            // The install version is stored once and reused on later resumes. When none is stored
            // and the first-open guide is already done, the version code minus one is saved, so
            // 120 becomes 119. Otherwise the current version code is saved.
            var installVersion = PrefUtils.getInt("pref_ins_ver_key", 0)
            if (installVersion == 0) {
                // Users past the first-open guide are counted as coming from an earlier version
                val firstOpen = PrefUtils.getBoolean("key_guide_first_open", true)
                val versionCode = AppUtils.getVersionCode()
                installVersion = if (!firstOpen) versionCode - 1 else versionCode
                PrefUtils.putInt("pref_ins_ver_key", installVersion)
            }
            // Any exception while reading or storing is printed and skipped, so the ads setup
            // below still runs.
            FirebaseAnalytics.getInstance(AppContext.getApp())
                .setUserProperty("ins_ver", installVersion.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val adManager = AdManager.getInstance()
        try {
            var adsConfig: String = AdsPrefs.getInstance().prefs.getString("key_ads_config_s1", "")
            // A stored config under key_ads_config_s1 takes priority, with DefaultConfig as the
            // fallback. An exception while parsing leaves adManager.adsConfig unchanged.
            if (TextUtils.isEmpty(adsConfig)) {
                adsConfig = DefaultConfig.getDefault()
            }
            if (!TextUtils.isEmpty(adsConfig)) {
                adManager.adsConfig = o_2.j(adsConfig)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val agreePrivacy = AppPreferences.getInstance().prefs.getBoolean("key_agree_privacy", false)
        // Without consent, DelayedPrivacyTask runs on the main thread 1 s later. With consent, ad
        // preloading starts on a new AdsPreloadThread.
        if (!agreePrivacy) {
            mainHandler.postDelayed(DelayedPrivacyTask(), 1000L)
        } else {
            AdManager.getInstance()
            AdsPreloadThread().start()
        }

        // IP lookups run only while the V2Ray receiver manager is not initialized. Both requests
        // use the one RequestQueueHolder, whose queue is created lazily from its own context when
        // it is null.
        if (!V2RayReceiverManager.isInitialized()) {
            val ipInfoRequest = StringRequest("https://ipinfo.io/json", IpInfoResponseListener(), IpInfoErrorListener())
            val queueHolder = RequestQueueHolder.getInstance(appContext)
            if (queueHolder.requestQueue == null) {
                queueHolder.requestQueue = Volley.newRequestQueue(queueHolder.context.applicationContext)
            }
            queueHolder.requestQueue.add(ipInfoRequest)

            val ipApiRequest = StringRequest("http://ip-api.com/json", IpApiResponseListener(), IpApiErrorListener())
            val ipApiQueueHolder = RequestQueueHolder.getInstance(appContext)
            if (ipApiQueueHolder.requestQueue == null) {
                ipApiQueueHolder.requestQueue = Volley.newRequestQueue(ipApiQueueHolder.context.applicationContext)
            }
            ipApiQueueHolder.requestQueue.add(ipApiRequest)

            // Without consent, DelayedIpTask runs 1.5 s later. With consent, IpInfoManager
            // refreshes at once.
            if (!AppPreferences.getInstance().prefs.getBoolean("key_agree_privacy", false)) {
                mainHandler.postDelayed(DelayedIpTask(), 1500L)
            } else {
                IpInfoManager.getInstance().refresh()
            }
        }

        // The version check is queued on every resume, regardless of consent or V2Ray state.
        val versionRequest = StringRequest(
            "https://updates.example/app/versions.txt",
            VersionResponseListener(),
            VersionErrorListener()
        )
        val versionQueueHolder = RequestQueueHolder.getInstance(AppContext.getApp())
        if (versionQueueHolder.requestQueue == null) {
            versionQueueHolder.requestQueue = Volley.newRequestQueue(versionQueueHolder.context.applicationContext)
        }
        versionQueueHolder.requestQueue.add(versionRequest)

        val context = AppContext.getApp()
        // Prefers the app's external assets directory and falls back to an internal one. With no
        // app context the path is empty.
        val storagePath = if (context == null) {
            ""
        } else {
            val externalFilesDir = context.getExternalFilesDir("assets")
            if (externalFilesDir == null) {
                context.getDir("assets", 0).absolutePath
            } else {
                externalFilesDir.absolutePath
            }
        }
        // Copying runs on the IO dispatcher so file work stays off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            V22rayHelpers.copyAssets(storagePath)
        }

        val dataKey = Speed.getDataKey(AppContext.getApp())
        // Re-registration happens only when the MMKV store under the speed data key holds 11 for
        // key_v2ray_state and the manager reports DISABLED.
        if (MMKV.mmkvWithID(dataKey).decodeInt("key_v2ray_state") == 11 && V2RayReceiverManager.getState() == V2RayState.DISABLED) {
            val receiverManager = V2RayReceiverManager.getInstance()
            val managerContext = receiverManager.context
            try {
                // The old receiver is unregistered and cleared first so only one is registered. A
                // failure here is printed and ignored.
                val oldReceiver = receiverManager.statusReceiver
                if (oldReceiver != null) {
                    managerContext.unregisterReceiver(oldReceiver)
                    receiverManager.statusReceiver = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The new receiver is stored on the manager before registration so a later pass can
            // unregister it.
            val stateReceiver = receiverManager.V2RayBroadcastReceiver()
            receiverManager.statusReceiver = stateReceiver
            managerContext.registerReceiver(stateReceiver, IntentFilter("com.belvetec.ang.action.activity"))
            try {
                // The broadcast is limited to this app's package and carries key 1 and an empty
                // content extra.
                val serviceIntent = Intent()
                serviceIntent.action = "com.belvetec.ang.action.service"
                serviceIntent.setPackage(AppUtils.getPackageName())
                serviceIntent.putExtra("key", 1)
                serviceIntent.putExtra("content", "" as Serializable)
                managerContext.sendBroadcast(serviceIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
