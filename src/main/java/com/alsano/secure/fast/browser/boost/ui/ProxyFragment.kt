/*
 * Runs the VPN connect screen and drives a connection from a tap on the speed control to a running
 * backend. onConnect branches on the state held by V2RayReceiverManager. From DISABLED the path
 * runs through requestVpnPermission (with the system consent prompt via vpnPermissionLauncher when
 * needed) to startConnecting and startConnectionService, which resets the manager's session fields
 * and starts the backend chosen by ConfigCenter's mode. Results come back as StateChangedEvent
 * posts: code 4 redraws the control, panels and protocol view, and code 3 opens the failure
 * screen. binding exists only between onCreateView and onDestroyView, and every binding!! here
 * needs calls inside that window.
 */
package com.alsano.secure.fast.browser.boost.ui

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.VpnService
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.emoji2.text.m_2
import androidx.emoji2.text.n_2
import app.ads5.AdCardFragment
import app.analytics3.AnalyticsTracker
import base.BaseApplication
import app.ui.callbacks.MenuInsetsListener
import app.ui.callbacks.SwitchClickListener
import com.alsano.secure.fast.browser.boost.protocol.ProtocolSelectView
import com.alsano.secure.fast.browser.boost.result.FailedActivity
import com.alsano.secure.fast.browser.boost.result.SuccessActivity
import com.alsano.secure.fast.browser.boost.view.SpeedCtrlView
import com.alsano.secure.fast.browser.union.info.PrintActivity
import app.vpn.ConfigCenter
import app.queue.PendingServer as ServerWithMode
import app.databinding.ProxyFragmentBinding
import dialog.LoadingDialogFragment
import dialog.OptionsDialog
import dialog.OptionsDialogFragment
import app.events.StateChangedEvent
import handlers.FeedbackHandler
import launch.StartSuccessRunnable
import app.listeners4.ClearClickListener
import app.listeners4.ClickRouter
import app.listeners4.ItemClickListener
import app.listeners4.ReportClickListener
import logging.log
import app.servers.IpInfoManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.dialog2.BaseDialog
import app.data.AppPreferences
import app.proxy.AdClosedAction
import app.proxy.ClickHandler
import app.proxy.DisconnectConfirmAction
import rate.RatePreferences
import app.base.AdUtils
import server.ServerNode
import share.ShareClickListener
import tasks.DelayedTask
import theme.AppTheme
import util.AppUtils
import app.vpn2.V2RayReceiverManager
import app.vpn2.V2RayState
import java.io.Serializable

/**
 * Registered as the speed control's connect listener and the protocol view's mode listener, so
 * taps on the control land in onConnect, onDisconnect, onCancel and onConnectedTap.
 */
class ProxyFragment : AdCardFragment(), SpeedCtrlView.OnConnectListener, ProtocolSelectView.ModeSelectListener {
    /**
     * Null outside the view lifecycle; sendToggleAction and ShowProgressAction reach the views
     * through this public field and throw if it is null.
     */
    @JvmField
    var binding: ProxyFragmentBinding? = null
    /**
     * Main-thread handler for delayed work: DelayedTask one second after a forced stop in
     * onConnect, and the 600 ms post from ProxyFragmentCallback.
     */
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    /**
     * Kept so the same instance can be unregistered later; it is registered on the application
     * context, so it stays registered past the fragment unless onDestroyView removes it.
     */
    private var stateReceiver: StateReceiver? = null

    /**
     * When set, the next code 4 event that finds the state DISABLED clears it and starts a new
     * permission request; a refused consent prompt clears it and stops instead.
     */
    @JvmField
    var pendingDisconnect = false
    /**
     * Kept so onDestroyView can dismiss the dialog while it is still showing.
     */
    private var disconnectDialog: OptionsDialog? = null

    /**
     * 处理 VPN 权限请求结果：用户同意后才真正启动 VPN。
     */
    private val vpnPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                startConnecting()
            } else {
                // A refusal while a reconnect is pending drops the reconnect and forces the shown
                // state back to DISABLED; with nothing pending, the refusal changes nothing here.
                if (pendingDisconnect) {
                    pendingDisconnect = false
                    updateState(V2RayState.DISABLED)
                    V2RayReceiverManager.disconnect()
                }
            }
        }

    /**
     * Result of a server-picking screen: the "server" extra must be a ServerNode, or the cast
     * throws. The node becomes the current server and the connect resumes at the permission check.
     */
    private val serverLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.getSerializableExtra("server")?.let { data ->
                    updateState(V2RayState.CONNECTING)
                    val node = data as ServerNode
                    ConfigCenter.getInstance().apply {
                        ConfigCenter.getInstance().setCurrentServer(node)
                        requestVpnPermission()
                    }
                }
            }
        }

    init {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    }

    /**
     * The lines screen (LinesActivity). Its result, the pick already stored as the current server,
     * goes to MenuInsetsListener, which connects to it.
     */
    @JvmField
    val linesLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        MenuInsetsListener(this) as ActivityResultCallback<ActivityResult>
    )

    @JvmField
    var isLoading = false

    /**
     * The shown state goes through the manager, whose change event (code 4) updates the views.
     */
    fun updateState(state: V2RayState) {
        V2RayReceiverManager.getInstance().setState(state)
    }

    /**
     * After the connect dialog and its ad: the result screen.
     */
    fun proceedAfterAd() {
        // sendToggleAction reads the manager's connection state at this moment to choose
        // "action_start" or "action_stop".
        sendToggleAction(this)
    }

    /**
     * The confirmed disconnect: every backend stops, and the result screen shows the session.
     */
    fun disconnect() {
        // The stop comes first, and sendToggleAction reads isConnected() only after it.
        V2RayReceiverManager.disconnect()
        sendToggleAction(this)
    }

    /**
     * Same entry point as refresh: both go straight to the permission check and skip the state
     * branching in onConnect.
     */
    fun startProxy() {
        requestVpnPermission()
    }

    fun hideLoading() {
        isLoading = false
        binding?.loadingView?.visibility = View.GONE
    }

    /**
     * Connects again to the current server (after a pick on the lines screen).
     */
    fun refresh() {
        requestVpnPermission()
    }

    /**
     * Added in onConnect while ConfigCenter is active; its onBegin resumes the connect through
     * selectBestServerToConnect, which logs and asks for VPN permission. The other callbacks do
     * nothing.
     */
    private val selectServerListener = object : IpInfoManager.ServerLoadListener {
        override fun onBegin() {
            0.apply {
                selectBestServerToConnect()
            }
        }

        override fun onEnd() {}
        override fun onDisabled() {}
        override fun onEnabled() {}
    }

    /**
     * Same pattern for startConnecting: added while ConfigCenter is active, and onBegin goes
     * straight to startConnectionService, since permission was already passed before this listener
     * was added.
     */
    private val pingListener = object : IpInfoManager.ServerLoadListener {
        override fun onBegin() {
            "onPingFinished".log()
            0.apply {
                startConnectionService()
            }
        }

        override fun onEnd() {
        }

        override fun onDisabled() {
        }

        override fun onEnabled() {
        }

    }

    /**
     * Reads only the integer under "key", which defaults to 0 when absent; every other value is
     * ignored.
     */
    private class StateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val state = intent.getIntExtra("key", 0)
            "frg con ss state = $state".also {
            }

            // 11 reports that the service side is connected
            if (state == 11) {
                V2RayReceiverManager.getInstance().let {
                    val connectState = V2RayState.CONNECTED
                    it.state = connectState
                    if (it.connectionState != connectState) {
                        it.connectionState = connectState
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        val v = ProxyFragmentBinding.inflate(inflater, container, false)
        binding = v
        return v.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The unregister mirrors the register in onViewCreated. Without it, later events would
        // reach onStateChange and fail on binding!! once binding is null.
        EventBus.getDefault().unregister(this)
        binding = null
        disconnectDialog?.apply {
            if (isShowing) {
                dismiss()
            }
        }

        // If the unregister throws, for example because the receiver was never registered, the
        // exception is only printed and stateReceiver stays set.
        try {
            val currentContext = context
            if (currentContext != null && stateReceiver != null) {
                currentContext.applicationContext.unregisterReceiver(stateReceiver)
                stateReceiver = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume redraws the control, line, protocol view, ad card and panels from the
        // manager's current state, alongside the redraws from code 4 events.
        val state = V2RayReceiverManager.getState()
        binding!!.let {
            it.speedCtrl.setConnectState(state)
            it.currentLine.refresh()
            it.protocolView.refreshModes()
            it.protocolView.setConnectStatus(V2RayReceiverManager.getState())
            updateAdVisibility(it.topCard)
            updateButtonVisibility()
            it.speedCtrl.post(n_2(2, this))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.let {
            it.speedCtrl.setOnConnectListener(this)
            // Only a Boolean true under "showFrgTitle" shows the title row; an absent key or any
            // other value leaves the layout's own visibility.
            if (arguments?.get("showFrgTitle") == true) {
                it.titleLl.visibility = View.VISIBLE
            }

            it.currentLine.setOnClickListener( ItemClickListener(1, this))
            it.backIcon.setOnClickListener( ReportClickListener(1, this))
            it.disconnectPanel.setOnClickListener( ClearClickListener(1, this))
            it.profileItem.setOnClickListener( com.facebook.login.h_2(2, this))
            it.serverItem.setOnClickListener( ClickRouter(1, this))
            it.feedbackItem.setOnClickListener( FeedbackHandler(2, this))
            it.shareItem.setOnClickListener( ShareClickListener(2, this))
            it.switchIcon.setOnClickListener( SwitchClickListener(2, this))
            it.logCard.setOnClickListener( ClickHandler(0, this))
            it.protocolView.setListener(this)

            // Paired with the unregister in onDestroyView, so events reach the subscribers only
            // while the view and binding exist.
            EventBus.getDefault().register(this)

            it.speedCtrl.post( m_2(2, this))
            //广告栏广告
            loadAd(it.topCard, false)

            // Any receiver left from before is unregistered first, so at most one StateReceiver
            // instance is registered at a time.
            val fragmentContext = context
            if (fragmentContext != null) {
                try {
                    val currentContext = context
                    if (currentContext != null && stateReceiver != null) {
                        currentContext.applicationContext.unregisterReceiver(stateReceiver)
                        stateReceiver = null
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                stateReceiver = StateReceiver()
                val theFilter = IntentFilter()
                // Only this single action is matched, and RECEIVER_NOT_EXPORTED keeps broadcasts
                // from other apps out.
                theFilter.addAction("com.belvetec.ang.action.activity")
                //注册监听
                ContextCompat.registerReceiver(
                    fragmentContext.applicationContext,
                    stateReceiver,
                    theFilter,
                    ContextCompat.RECEIVER_NOT_EXPORTED
                )
                //发送消息
                val context = fragmentContext.applicationContext
                // Sent after registration, so that anything the service broadcasts back on the
                // activity action finds the receiver already listening. setPackage limits delivery
                // to this app's package; a failure to send is only printed.
                try {
                    val intent = Intent()
                    intent.setAction("com.belvetec.ang.action.service")
                    intent.setPackage(AppUtils.getAppPackageName())
                    intent.putExtra("key", 1)
                    intent.putExtra("content", "" as Serializable)
                    context.sendBroadcast(intent)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }

    }

    /**
     * Runs once VPN permission is held. While ConfigCenter is active, it shows LOADING and leaves
     * the rest to pingListener; otherwise the backend starts now. Any exception is printed and
     * handed, with the app_top string and the context, to a helper.
     */
    private fun startConnecting() {
        try {
            if (ConfigCenter.getInstance().isActive) {
                IpInfoManager.getInstance().addLoadListener(pingListener)
                updateState(V2RayState.LOADING)
            } else {
                startConnectionService()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            androidx.databinding.a_2.u(com.alsano.secure.fast.browser.R.string.app_top, context)
        }
    }

    /**
     * Called when a code 4 event brings CONNECTED. Users in a restricted region, or in IR, SA or
     * AE, who have not stored has_rate_good_key as true first see an OptionsDialog. Its cancel
     * button leads to the LoadingDialogFragment that all other users get at once, and its confirm
     * does nothing.
     */
    private fun showDisconnectConfirm() {
        val state = RatePreferences.getRatePreferences().getBoolean(
            "has_rate_good_key",
            false
        )
        val isCn = AdUtils.isRestrictedRegion()
        val isIran = TextUtils.equals("IR", AdUtils.getUserCountry())
        val isArabia = TextUtils.equals("SA", AdUtils.getUserCountry())
        val isEmirates = TextUtils.equals("AE", AdUtils.getUserCountry())

        // Example: country SA with the flag never stored gives getBoolean false and isArabia true,
        // so the options dialog shows; the same user with the flag stored as true goes straight to
        // the loading dialog.
        if ((isCn || isIran || isArabia || isEmirates) && !state) {

            disconnectDialog = OptionsDialog(activity).apply {
                listener = object : BaseDialog.DialogListener {
                    override fun onConfirm() {}

                    override fun onCancel() {
                        requireActivity()
                        0.apply {
                            val dialog = LoadingDialogFragment().apply {
                                onCloseAction = AdClosedAction(this@ProxyFragment)
                            }
                            if (!dialog.isAdded) {
                                dialog.show(childFragmentManager, "disconnect_dialog")
                            }
                        }
                    }
                }
                show()
            }
        } else {
            requireActivity()
            val dialog = LoadingDialogFragment().apply {
                onCloseAction = AdClosedAction(this@ProxyFragment)
            }
            if (!dialog.isAdded) {
                dialog.show(childFragmentManager, "disconnect_dialog")
            }
        }
    }

    /**
     * Reached from a tap while connected: onDisconnect, onConnectedTap, or onConnect in CONNECTED.
     * The event is logged before the dialog shows, and the dialog's dismissal is handed to
     * DisconnectConfirmAction with this fragment.
     */
    private fun showDisconnectDialog() {
        AnalyticsTracker.logSimpleEvent("ClickDisconnect")
        val dialog = OptionsDialogFragment().apply {
            onDismissCallback = DisconnectConfirmAction(fragment = this@ProxyFragment)
        }
        if (!dialog.isAdded) {
            dialog.show(childFragmentManager, "disconnect_dialog")
        }
    }

    override fun onCancel() {
        // Opens the log screen only when key_enable_show_log_window is stored as true; when it is
        // absent or false, a cancel tap does nothing. context!! requires the fragment to be
        // attached.
        if (AppPreferences.getBooleanOrDefault("key_enable_show_log_window", false)) {
            context!!.run {
                this.startActivity(
                    Intent(
                        this,
                        PrintActivity::class.java,
                    ),
                )
            }
        }
    }

    override fun onDisconnect() {
        showDisconnectDialog()
    }

    override fun onConnect() {
        // Branches on the manager's state. DISABLED starts a connect, waiting behind
        // selectServerListener while ConfigCenter is active. CONNECTING clears the reconnect and
        // pause flags and calls delayStop. CONNECTED asks before disconnecting. SELECTING moves to
        // DISCONNECTING and calls delayStop. DISCONNECTING forces DISABLED, stops, disables the
        // control and posts DelayedTask 1000 ms later. Any other state is ignored.
        val state = V2RayReceiverManager.getState()
        if (state == V2RayState.DISABLED) {
            if (ConfigCenter.getInstance().isActive) {
                IpInfoManager.getInstance().addLoadListener(selectServerListener)
                updateState(V2RayState.LOADING)
            } else {
                selectBestServerToConnect()
            }
        } else if (state == V2RayState.CONNECTING) {
            ConfigCenter.getInstance().setPendingReconnect(false)
            ConfigCenter.getInstance().setPaused(false)
            V2RayReceiverManager.getInstance().delayStop()
        } else if (state == V2RayState.CONNECTED) {
            showDisconnectDialog()
        } else if (state == V2RayState.SELECTING) {
            ConfigCenter.getInstance().setPendingReconnect(false)
            updateState(V2RayState.DISCONNECTING)
            V2RayReceiverManager.getInstance().delayStop()
        } else if (state == V2RayState.DISCONNECTING) {
            updateState(V2RayState.DISABLED)
            V2RayReceiverManager.disconnect()
            binding!!.speedCtrl.isEnabled = false
            handler.postDelayed( DelayedTask(1, this), 1000)
        }
    }

    override fun onModeSelected() {
    }

    /**
     * Exceptions are printed and dropped, including the NullPointerException from binding!! when
     * no view exists.
     */
    fun onProtocolChanged() {
        try {
            binding!!.currentLine.refresh()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns at once while a reconnect is pending. With a current server, it marks ConfigCenter
     * paused, builds the connect bundle, resets the manager's session fields and starts the
     * backend for the mode. Without one, it resets to DISABLED and opens FailedActivity with
     * request code 30000.
     */
    private fun startConnectionService() {
        ConfigCenter.getInstance().getServerList().toString()
        if (ConfigCenter.getInstance().isPendingReconnect) {
            return
        }
        val server = ConfigCenter.getInstance().currentServer

        if (server != null) {
            ConfigCenter.getInstance().setPaused(true)

            val bundle = ConfigCenter.buildConnectParams(server)
            V2RayReceiverManager.getInstance().let { manager ->
                val action: String? = null
                if (TextUtils.equals("com.fast.speed.ACTION_STOP", action)) {
                    manager.stopAllVpn()
                } else if (TextUtils.equals("com.fast.speed.ACTION_STOP_DELAY", action)) {
                    manager.delayStop()
                } else {
                    manager.connectBundle = bundle
                    val curMode = ConfigCenter.getInstance().getConnMode()
                    "ca-current mode = $curMode"
                    // A new session starts with sessionId and connectStartTime from the current
                    // clock, connectIndex at 0 and all four started flags false, so nothing from
                    // an earlier attempt carries over.
                    manager.sessionId = System.currentTimeMillis()
                    manager.connectReportPending = true
                    manager.connectIndex = 0
                    manager.connectStartTime = System.currentTimeMillis()
                    manager.openVpnStarted = false
                    manager.ikeStarted = false
                    manager.nutStarted = false
                    manager.v2rayStarted = false

                    // AUTO clears serverQueue, pairs every server with every allowed protocol for
                    // the user's country, adds all pairs and calls connectNext. Servers are the
                    // outer loop, so servers [A, B] with protocols [P1, P2] give A/P1, A/P2, B/P1,
                    // B/P2; an empty server or protocol list leaves the queue empty.
                    if (TextUtils.equals("AUTO", curMode)) {
                        ConfigCenter.getInstance().setPaused(true)
                        val protocols =
                            ConfigCenter.getInstance().getAllowedProtocols(AdUtils.getUserCountry())
                        val servers = ConfigCenter.getInstance().getServerList()
                        val queue = manager.serverQueue
                        queue.clear()
                        manager.reporter.let {
                            val nodes = ArrayList<ServerWithMode>()
                            if (!servers.isEmpty()) {
                                for (n in servers) {
                                    for (p in protocols) {
                                        nodes.add(ServerWithMode(p, n))
                                    }
                                }

                            }
                            queue.addAll(nodes)
                        }
                        queue.size
                        queue.toString()
                        manager.connectNext()
                    } else if (TextUtils.equals("NUT", curMode)) {
                        manager.startNutService(manager.connectBundle)
                    } else if (TextUtils.equals("VMESS", curMode)) {
                        manager.startV2Ray(0, manager.connectBundle)
                    } else if (TextUtils.equals("HProxy", curMode)) {
                        manager.startV2Ray(1, manager.connectBundle)
                    } else if (TextUtils.equals("Trojan", curMode)) {
                        manager.startV2Ray(3, manager.connectBundle)
                    } else if (TextUtils.equals("DProxy", curMode)) {
                        manager.startV2Ray(2, manager.connectBundle)
                    } else if (TextUtils.equals("IKEv2", curMode)) {
                        manager.startIkev2(manager.connectBundle)
                    }else if (TextUtils.equals("UDP", curMode)) {
                        manager.startOpenVpn(1, manager.connectBundle)
                    } else if (TextUtils.equals("TCP", curMode)) {
                        manager.startOpenVpn(2, manager.connectBundle)
                    } else {
                        manager.stopAllVpn()
                    }
                }
            }
        } else {
            updateState(V2RayState.DISABLED)
            V2RayReceiverManager.disconnect()
            val activity = getActivity()
            // Both checks are needed because this can run from pingListener after the fragment has
            // left its activity.
            if (isAdded && activity != null) {
                activity.startActivityForResult(
                    Intent(
                        activity,
                        FailedActivity::class.java,
                    ),
                    30000,
                )
            }
        }
    }

    override fun onConnectedTap() {
        showDisconnectDialog()
    }

    /**
     * VpnService.prepare returns null when the app already holds VPN consent, and the connect then
     * continues directly. Otherwise the returned intent is the system consent dialog, launched
     * through vpnPermissionLauncher. A throw from prepare or launch resets the state to DISABLED
     * and stops.
     */
    fun requestVpnPermission() {
        var vpnIntent: Intent? = null
        try {
            vpnIntent = VpnService.prepare(activity)
        } catch (e: Exception) {
            e.printStackTrace()
            updateState(V2RayState.DISABLED)
            V2RayReceiverManager.disconnect()
            return
        }
        if (vpnIntent != null) {
            try {
                vpnPermissionLauncher.launch(vpnIntent)
            } catch (e: Exception) {
                e.printStackTrace()
                updateState(V2RayState.DISABLED)
                V2RayReceiverManager.disconnect()
            }
        } else {
            startConnecting()
        }
    }

    /**
     * Picks no server itself: it logs ConfigCenter's activity flag and current server, then
     * connects to whatever ConfigCenter already holds as current.
     */
    private fun selectBestServerToConnect() {
        val configCenter = ConfigCenter.getInstance()
        val curServer = configCenter.currentServer
        "selectBestServerToConnect loadingOrPinging = ${configCenter.isActive} cur server = $curServer".log()
        requestVpnPermission()
    }

    /**
     * Both panels follow the same condition: visible only while the manager reports connected.
     */
    private fun updateButtonVisibility() {
        binding!!.let {
            it.disconnectPanel.visibility = if (V2RayReceiverManager.isConnected()) View.VISIBLE else View.GONE
            it.connectedPanel.visibility = if (!V2RayReceiverManager.isConnected()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Returns without change when detached. Otherwise texts and icons take the theme's text
     * colour, cards take the card colour and versionText takes the hint colour; binding must
     * exist.
     */
    override fun applyTheme(myAppTheme: AppTheme) {
        (context ?: return).run {
            binding!!.let {
                it.rootLayout.setBackgroundColor(myAppTheme.backgroundColor(this))

                it.backIcon.setColorFilter(myAppTheme.textColor(this))
                it.switchIcon.setColorFilter(myAppTheme.textColor(this))
                it.speedText.setTextColor(myAppTheme.textColor(this))
                it.topCard.setCardBackgroundColor(myAppTheme.cardColor(this))
                it.statusCard.setCardBackgroundColor(myAppTheme.cardColor(this))
                it.speedCard.setCardBackgroundColor(myAppTheme.cardColor(this))
                it.logCard.setCardBackgroundColor(myAppTheme.cardColor(this))


                it.speedCtrl.setTextColor(myAppTheme.textColor(this))
                it.currentLine.setTextColor(myAppTheme.textColor(this))

                it.settingIcon.setColorFilter(myAppTheme.textColor(this))
                it.countText.setTextColor(myAppTheme.textColor(this))

                it.menuIcon.setColorFilter(myAppTheme.textColor(this))
                it.subtitleText.setTextColor(myAppTheme.textColor(this))
                it.arrowIcon.setColorFilter(myAppTheme.textColor(this))
                it.titleText.setTextColor(myAppTheme.textColor(this))
                it.logoIcon.setColorFilter(myAppTheme.textColor(this))
                it.labelText.setTextColor(myAppTheme.textColor(this))
                it.hintText.setTextColor(myAppTheme.textColor(this))
                it.versionText.setTextColor(myAppTheme.hintColor(this))
            }
        }
    }

    /**
     * Both subscribers receive every StateChangedEvent on the main thread, and each keeps only its
     * own code. Here code 4 redraws the views. A CONNECTED state with a started count above 0 and
     * an attached activity logs VpnConSuccess and shows the confirm flow. A DISABLED state with
     * pendingDisconnect set starts the connect again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStateChange(event: StateChangedEvent) {
        if (event.code != 4) {
            return
        }

        V2RayReceiverManager.getState().let {
            binding!!.let { ui ->
                ui.speedCtrl.setConnectState(it)
                try {
                    it.toString()
                    ConfigCenter.getInstance().isPendingReconnect
                    if (it == V2RayState.CONNECTED && BaseApplication.getStartedCount() > 0 && activity != null) {
                        AnalyticsTracker.logSimpleEvent("VpnConSuccess")
                        showDisconnectConfirm()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                updateButtonVisibility()
                ui.protocolView.setConnectStatus(V2RayReceiverManager.getState())
                if (pendingDisconnect && V2RayReceiverManager.getState() == V2RayState.DISABLED) {
                    pendingDisconnect = false
                    requestVpnPermission()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectionError(event: StateChangedEvent) {
        if (event.code != 3) {
            return
        }
        // FailedActivity opens only while this fragment is resumed and no reconnect is pending,
        // using the same request code 30000 as startConnectionService.
        if (!ConfigCenter.getInstance().isPendingReconnect && isResumed) {
            val activity: Activity = requireActivity()
            activity.startActivityForResult(
                Intent(
                    activity,
                    FailedActivity::class.java,
                ),
                30000,
            )
        }
    }

    companion object {
        const val NO_OP_VALUE = 0

        /**
         * Chooses "action_start" while connected and "action_stop" otherwise. A resumed fragment
         * opens SuccessActivity directly; a fragment that is not resumed posts
         * StartSuccessRunnable on the root view instead, which needs a live binding. Nothing
         * happens without an activity.
         */
        fun sendToggleAction(fragment: ProxyFragment) {
            var action = "action_stop"
            if (V2RayReceiverManager.isConnected()) {
                action = "action_start"
            }
            val activity = fragment.activity
            if (activity != null) {
                if (fragment.isResumed) {
                    SuccessActivity.start(activity, action)
                } else {
                    fragment.binding!!.rootLayout.post( StartSuccessRunnable(1, activity, action))
                }
            }
        }
    }
}
