/*
 * Runs as a foreground service with notification id 999 and listens for network changes through
 * ConnectivityReceiver. onCreate posts the "off" notification and goes foreground. onStartCommand
 * registers the listener for the start action or a null intent, and drops foreground state for any
 * other action. onDestroy unregisters the listener. ConnectivityReceiver is one shared object:
 * connectivity broadcasts post a NetworkStateRunnable one second later, and register and
 * unregister post their work to the same main-thread Handler.
 */
package com.alsano.secure.fast.browser.union.service

import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.alsano.secure.fast.browser.base.R
import util.AppContext
import common.NetworkUtils
import network.NetworkStateRunnable
import debuglog.logD
import logging.AppLogger
import notification.NotificationHelper
import app.capture.DispatchTask
import tasks.PostedTask
import app.vpn2.V2RayReceiverManager

class NetworkMonitorService : Service() {

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // NotificationHelper.channelName fills the format argument of the title string.
        val title = getString(R.string.notify_is_off_title, NotificationHelper.channelName)
        val content = AppContext.get().getString(R.string.notify_is_off_content)
        val notification = NotificationHelper.buildDisconnectNotification(
            this,
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager,
            title,
            content,
            false,
            1
        )
        // 启动前台服务
        startForeground(999, notification)
    }

    override fun onDestroy() {
        super.onDestroy()
        "network service on destroy...".logD()
        ConnectivityReceiver.unregister(listener)
    }

    /**
     * There is one listener per service instance, so register and unregister always refer to the
     * same object.
     */
    private val listener = object : NetworkListener {

        override fun onNetworkChanged(info: NetworkUtils.NetworkChangeInfo) {
            info.toString()
            // A notification is shown only while V2RayReceiverManager.isConnected() is true;
            // otherwise the change is ignored.
            if (V2RayReceiverManager.isConnected()) {
                val context: Context = this@NetworkMonitorService
                try {
                    AppLogger.log("network notify change")
                    val title = context.getString(R.string.notify_net_changed_title)
                    val content = context.getString(R.string.notify_net_changed_content)
                    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // Notifying with id 999 replaces the foreground notification instead of adding
                    // a second one.
                    manager.notify(
                        999,
                        NotificationHelper.buildDisconnectNotification(context, manager, title, content, true, 0)
                    )
                } catch (e: Exception) {
                    // Any exception while building or posting is printed and swallowed, so the
                    // callback never throws to its caller.
                    e.printStackTrace()
                }
            }
        }

        override fun onDisconnected() {
            "network disconnected...".logD()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or a missing action counts as a start, so a restart that delivers a null
        // intent registers the listener again.
        val action = intent?.action ?: "network_action_start_service"
        "network action = $action"
        if (action == "network_action_start_service") {
            ConnectivityReceiver.register(listener)
        } else {
            //关闭前台服务
            stopForeground(true)
        }
        return super.onStartCommand(intent, flags, startId)
    }

    interface NetworkListener {

        /**
         * 网络切换回调
         * 主线程
         */
        fun onNetworkChanged(info: NetworkUtils.NetworkChangeInfo)

        /**
         * 网络断开
         */
        fun onDisconnected()
    }

    object ConnectivityReceiver : BroadcastReceiver() {

        /**
         * Every delayed state check and every listener change runs on this main-looper handler, so
         * all of them are ordered on one queue.
         */
        val mainHandler = Handler(Looper.getMainLooper())
        @JvmField
        val listeners = HashSet<NetworkListener>()
        @JvmField
        var networkInfo: NetworkUtils.NetworkChangeInfo? = null

        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
                //延迟1s再判断网络状态
                mainHandler.postDelayed(NetworkStateRunnable(), 1000L)
            }
        }

        // 注册监听
        fun register(listener: NetworkListener?) {
            // The contains check runs now, but the add is posted, so two register calls made
            // before the post runs can both pass this check.
            if (listener == null || listeners.contains(listener)) {
                return
            }
            mainHandler.post(PostedTask(2, listener, this))
        }

        // 注销监听
        fun unregister(listener: NetworkListener?) {
            if (listener == null) {
                return
            }
            // Unlike register, there is no contains check; a listener that is not in the set is
            // still posted for removal.
            mainHandler.post(DispatchTask(6, listener, this))
        }
    }
}
