/*
 * Coordinates several VPN back ends (a V2Ray-style service driven by broadcasts, IKEv2 through
 * VpnStateService, OpenVPN through VpnStatus, and a NUT service observed through ConnectionState)
 * from one lazily created singleton. Each back end's callbacks write the shared state field and
 * then post a state task to the main-thread handler through postTask. A 16-second timeout guards
 * each connect attempt. When an attempt fails, onDisconnected either waits 2 seconds before the
 * next queued server or gives up through onConnectFailed. Connect and disconnect outcomes are
 * written into the shared ConnParam and reported, and one-shot flags limit a success or disconnect
 * report to once per arming.
 */
package app.vpn2;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import org.greenrobot.eventbus.EventBus;
import androidx.lifecycle.q0_2;

import com.facebook.internal.u_2;
import com.facebook.internal.y_2;
import com.free.vpn.proxy.master.proxy.ConnBean;
import com.free.vpn.proxy.master.proxy.FastVpnService;
import com.free.vpn.strongswan.logic.CharonVpnService;
import com.free.vpn.strongswan.logic.VpnStateService;
import com.alsano.secure.fast.browser.base.report.param.ConnParam;
import com.alsano.secure.fast.browser.base.report.param.DisConnParam;
import com.alsano.secure.fast.browser.speed.Speed;
import com.tencent.mmkv.MMKV;

import de.blinkt.openvpn.core.ConnectionStatus;
import de.blinkt.openvpn.core.IOpenVPNServiceInternal;
import de.blinkt.openvpn.core.IServiceStatus;
import de.blinkt.openvpn.core.OpenVPNService;
import de.blinkt.openvpn.core.OpenVPNStatusService;
import de.blinkt.openvpn.core.VpnStatus;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Observable;
import java.util.Observer;
import java.util.UUID;
import java.util.concurrent.Callable;

import app.capture.DispatchTask;
import app.capture.MultiTask;
import app.data.AppPreferences;
import app.events.StateChangedEvent;
import app.json.JsonUtils;
import logging.DebugLog;
import app.openvpn.ProfileBuilder;
import app.profile.VpnProfile;
import app.queue.PendingServer;
import eventparam.AdEventParamFactory;
import report.ReportSender;
import app.service.V2RayServiceController;
import app.traffic.TrafficCounter;
import util.AppContext;
import util.AppUtils;
import app.util2.TimeUtil;
import logging.LogUtil;
import app.v2ray.ConfigStore;
import app.v2ray.VpnRestarter;
import app.vpn.ConfigCenter;
import app.vpn.stats.ConnectionState;
import app.vpn4.ProfileInfo;
import app.vpn4.ProfileParser;
import app.vpn4.ProfileSaver;
import app.vpn4.VpnProfileManager;
import server.ServerNode;

/**
 * Serves as the IKEv2 state listener (stateChanged, setConnectedVPN), the OpenVPN state listener
 * (updateState) and the callback for main-thread handler messages (handleMessage), so every back
 * end reports to this one object.
 */
public final class V2RayReceiverManager
        implements VpnStateService.Listener, Handler.Callback, VpnStatus.StateListener {

    /**
     * Created lazily by getInstance. No shown code sets it back to null, so the constructor's
     * bindings and registrations run once per process.
     */
    public static V2RayReceiverManager instance;
    /**
     * Holds the application context, because this object outlives any activity and binds services
     * and registers a receiver with this context.
     */
    public final Context context;
    /**
     * Runs on the main looper with this manager as its callback. Every postTask task, the connect
     * timeout, retry delays and the traffic poll message 9202 therefore run on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), this);
    /**
     * Copied as a string into every connect and disconnect report, so the two can be matched.
     */
    public long sessionId;
    /**
     * Set by startConnectTimeout when the 16-second timeout is armed.
     */
    public long connectAttemptTime;
    /**
     * Reset by startNutService and startIkev2. Each connect report sends the absolute elapsed time
     * since this value as the consume time.
     */
    public long connectStartTime;
    /**
     * One-shot gate for disconnect reports. reportDisconnect clears it before it checks anything
     * else, so at most one disconnect report goes out per arming.
     */
    public boolean disconnectReportPending;
    /**
     * One-shot gate for success reports only. Each report method clears it when it sends a
     * success, while failure reports are sent every time.
     */
    public boolean connectReportPending;
    /**
     * Sent as the connection index. It is reset to 0 when a NUT or IKEv2 attempt starts and
     * incremented by onDisconnected before each queued retry.
     */
    public int connectIndex = 0;
    /**
     * Read by statusConnection for the key it passes along with the profile uuid.
     */
    public Bundle connectBundle;
    /**
     * True only when startV2Ray was given type 2. reportV2RayConnect then reports the protocol as
     * "DProxy" instead of "VMESS".
     */
    public boolean dProxyMode;
    /**
     * Read by getState, isConnected and onDisconnected. The back-end callbacks here write state
     * instead, so these two fields can differ between a callback and the tasks it posts.
     */
    public V2RayState connectionState = V2RayState.DISABLED;
    /**
     * Receives the V2Ray-side broadcasts. It is registered as not exported in the constructor.
     */
    public V2RayBroadcastReceiver statusReceiver;
    /**
     * The four started flags are set when the matching back end is launched. onDisconnected clears
     * all four together before it moves to the next server.
     */
    public boolean openVpnStarted;
    public boolean ikeStarted;
    public boolean nutStarted;
    public boolean v2rayStarted;
    /**
     * Set when OpenVPN reaches LEVEL_CONNECTED while connecting. updateState only sends a
     * disconnect report for OpenVPN when this is true.
     */
    public boolean openVpnConnected;
    /**
     * Set when the IKEv2 service reaches its connected ordinal. stateChanged only sends a
     * disconnect report on a clean stop when this is true.
     */
    public boolean ikeConnected;
    /**
     * Set by the NUT observer on state 1. It decides whether a later state 0 counts as a
     * disconnect of a live session.
     */
    public boolean connected;
    /**
     * The profile built by startOpenVpn, or null if building it threw. stopOpenVpn and
     * statusConnection both use it.
     */
    public VpnProfile currentProfile;
    /**
     * Binder proxy kept by openVpnConnection. It is null until bound and after a disconnect, and
     * stopOpenVpn skips the remote stop call while it is null.
     */
    public IOpenVPNServiceInternal openVpnService;
    /**
     * Written only under stateLock by vpnStateConnection. stateChanged copies it to a local
     * variable before use.
     */
    public VpnStateService vpnStateService;
    public final DebugLog reporter;
    /**
     * The host header chosen by startNutService. It is sent as the fake host in NUT connect
     * reports.
     */
    public String fakeHost;
    /**
     * Servers still to try, in order. connectNext takes the head, onDisconnected peeks at it to
     * decide whether to retry, and stopRetry empties it.
     */
    public final LinkedList<PendingServer> serverQueue = new LinkedList<>();
    public final ArrayList<StateListener> pendingList = new ArrayList<>();
    /**
     * Working state written directly by every back-end callback and by setState. Each write is
     * followed by a posted state task.
     */
    public V2RayState state;
    /**
     * Cleared whenever a timeout is armed. When true while connectionState is DISABLED,
     * onDisconnected treats the drop as a failed attempt, the same as when pendingReconnect is
     * set.
     */
    public boolean startPending;
    /**
     * Binding to the OpenVPN service, kept for the manager's lifetime. It only stores or clears
     * the proxy.
     */
    public final ServiceConnection openVpnConnection =
            new ServiceConnection() {
                @Override
                public final void onServiceConnected(ComponentName name, IBinder service) {
                    // asInterface turns the raw binder into the AIDL proxy used by stopOpenVpn.
                    IOpenVPNServiceInternal openVpnServiceLocal = IOpenVPNServiceInternal.Stub.asInterface(service);
                    V2RayReceiverManager.this.openVpnService = openVpnServiceLocal;
                }

                @Override
                public final void onServiceDisconnected(ComponentName name) {
                    V2RayReceiverManager.this.openVpnService = null;
                }
            };
    /**
     * Guards writes of vpnStateService between the connect and disconnect callbacks.
     */
    public final Object stateLock = new Object();
    public final ServiceConnection vpnStateConnection =
            new ServiceConnection() {
                @Override
                public final void onServiceConnected(ComponentName name, IBinder bin) {
                    DebugLog.print("ca-on service connected");
                    try {
                        VpnStateService vpnStateServiceLocal;
                        synchronized (V2RayReceiverManager.this.stateLock) {
                            // The cast to VpnStateService.Binder only succeeds for a binder from
                            // the same process. Any failure lands in the catch and leaves the
                            // listener unregistered.
                            VpnStateService.Binder binder = (VpnStateService.Binder) bin;
                            vpnStateServiceLocal = binder.service;
                            V2RayReceiverManager.this.vpnStateService = vpnStateServiceLocal;
                        }
                        // From here on the IKEv2 service calls stateChanged on this manager.
                        vpnStateServiceLocal.registerListener(V2RayReceiverManager.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public final void onServiceDisconnected(ComponentName name) {
                    DebugLog.print("ca-on service disconnected");
                    synchronized (V2RayReceiverManager.this.stateLock) {
                        V2RayReceiverManager.this.vpnStateService = null;
                    }
                }
            };
    /**
     * Posted with a 16000 ms delay by startConnectTimeout and removed by cancelTimeout. At most
     * one copy is pending at a time.
     */
    public final y_2 timeoutRunnable = new y_2(3, this);
    /**
     * Cleared when startV2Ray begins and set on the first test-result broadcast (key 61). It gates
     * the disconnect report on key 41.
     */
    public boolean v2rayReady;
    /**
     * One-shot binding made by each startOpenVpn call. On connect it passes the profile uuid and a
     * key from connectBundle to the status service, saves the profile, then unbinds.
     */
    public final ServiceConnection statusConnection =
            new ServiceConnection() {
                @Override
                public final void onServiceConnected(ComponentName name, IBinder service) {
                    IServiceStatus statusService = IServiceStatus.Stub.asInterface(service);
                    try {
                        String connKey = V2RayReceiverManager.this.connectBundle.getString("lllll1ll");
                        statusService.A3(3, V2RayReceiverManager.this.currentProfile.getUuid(), connKey);
                        ProfileSaver.save(V2RayReceiverManager.this.context, V2RayReceiverManager.this.currentProfile);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    // Unbinding inside onServiceConnected makes each binding single-use, so the
                    // next OpenVPN start has to bind again.
                    V2RayReceiverManager.this.context.unbindService(this);
                }

                @Override
                public final void onServiceDisconnected(ComponentName name) {
                }
            };

    /**
     * Wires everything up: a NUT observer, bindings to the IKEv2 and OpenVPN services, the OpenVPN
     * state listener, the broadcast receiver, an initial broadcast to the V2Ray side, and a
     * once-a-second traffic poll.
     */
    public V2RayReceiverManager(Context ctx) {
        // The instance initializer adds this observer to the ConnectionState singleton as soon as
        // it is created, before the rest of the constructor runs.
        Observer observer = new Observer() {
            public final ConnectionState connection;
            {
                this.connection = ConnectionState.getInstance();
                this.connection.addObserver(this);
            }

            @Override
            public final void update(Observable o, Object arg) {
                // A call with both arguments null detaches the observer rather than reporting a
                // state.
                if (o == null && arg == null) {
                    this.connection.deleteObserver(this);
                } else if (o instanceof ConnectionState) {
                    ConnectionState downloadingStateLocal = (ConnectionState) o;
                    // NUT state codes handled here: 1 is connected, 2 is connecting and 0 is down.
                    // Any other code changes nothing except that the state task is still posted.
                    int state = downloadingStateLocal.state;
                    if (state == 1) {
                        V2RayReceiverManager.this.state = V2RayState.CONNECTED;
                        V2RayReceiverManager.this.connected = true;
                        V2RayReceiverManager.this.reportNutConnect(downloadingStateLocal.host, null, true);
                    } else if (state == 2) {
                        V2RayReceiverManager.this.state = V2RayState.CONNECTING;
                    } else if (state == 0) {
                        // If pendingReconnect is still set when state 0 arrives, the attempt
                        // itself failed and a failure is reported. Otherwise, a drop after a
                        // successful connect is reported as a disconnect.
                        if (ConfigCenter.getInstance().pendingReconnect) {
                            // An empty label falls back to a fixed message. For example, a label
                            // of "" reports "conn failed, retry next...".
                            String message = TextUtils.isEmpty(downloadingStateLocal.label) ? "conn failed, retry next..." : downloadingStateLocal.label;
                            if (downloadingStateLocal.logs == null) {
                                downloadingStateLocal.logs = new ArrayList();
                            }
                            for (String s : (ArrayList<String>) downloadingStateLocal.logs) {
                            }
                            V2RayReceiverManager.this.reportNutConnect(downloadingStateLocal.host, message, false);
                        } else {
                            if (V2RayReceiverManager.this.connected) {
                                V2RayReceiverManager.this.reportDisconnect();
                            }
                        }
                        V2RayReceiverManager.this.state = V2RayState.DISABLED;
                    }
                    // Posted for every ConnectionState notification, whichever code arrived.
                    V2RayReceiverManager.this.postTask(new SetStateFromDelayed(V2RayReceiverManager.this));
                }
            }
        };
        this.context = ctx.getApplicationContext();
        // Each teardown step sits in its own try, so one failure doesn't skip the rest.
        try {
            if (vpnStateService != null) {
                this.context.unbindService(vpnStateConnection);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        try {
            if (openVpnService != null) {
                this.context.unbindService(openVpnConnection);
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        try {
            if (statusReceiver != null) {
                this.context.unregisterReceiver(statusReceiver);
                statusReceiver = null;
            }
        } catch (Exception e4) {
            e4.printStackTrace();
        }
        try {
            // The traffic poll is paused here and resumed further down, after this handler has
            // been attached to the counter.
            TrafficCounter.getInstance().paused = true;
        } catch (Exception e5) {
            e5.printStackTrace();
        }
        Intent intent = new Intent(this.context, VpnStateService.class);
        // BIND_AUTO_CREATE starts the IKEv2 state service if it isn't running. The binding then
        // delivers it to vpnStateConnection.
        this.context.bindService(intent, vpnStateConnection, Context.BIND_AUTO_CREATE);
        Intent openVpnIntent = new Intent(this.context, OpenVPNService.class);
        openVpnIntent.setAction("de.blinkt.openvpn.START_SERVICE");
        this.context.bindService(openVpnIntent, openVpnConnection, Context.BIND_AUTO_CREATE);
        // From here on OpenVPN state changes arrive in updateState.
        VpnStatus.addStateListener(this);
        reporter = new DebugLog();
        statusReceiver = new V2RayBroadcastReceiver();
        // RECEIVER_NOT_EXPORTED limits this receiver to broadcasts from this app's own processes.
        ContextCompat.registerReceiver(
                this.context,
                statusReceiver,
                new IntentFilter("com.belvetec.ang.action.activity"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
        Context ctxLocal = this.context;
        try {
            Intent intent4 = new Intent();
            intent4.setAction("com.belvetec.ang.action.service");
            // setPackage restricts the broadcast to this app's package. It carries key 1 and empty
            // content.
            intent4.setPackage(AppUtils.getPackageName());
            intent4.putExtra("key", 1);
            intent4.putExtra("content", (Serializable) "");
            ctxLocal.sendBroadcast(intent4);
        } catch (Exception e6) {
            e6.printStackTrace();
        }
        // Points the shared counter at this handler with message 9202. handleMessage re-arms the
        // message every second while the counter isn't paused.
        TrafficCounter counterLocal = TrafficCounter.getInstance();
        counterLocal.handler = handler;
        counterLocal.pollWhat = 9202;
        TrafficCounter counterLocal2 = TrafficCounter.getInstance();
        counterLocal2.paused = false;
        Objects.toString(counterLocal2.handler);
        Handler handlerLocal = counterLocal2.handler;
        if (handlerLocal != null) {
            // The first poll fires after 1000 ms, and update runs once right away so traffic
            // figures are current from the start.
            handlerLocal.sendEmptyMessageDelayed(counterLocal2.pollWhat, 1000L);
            counterLocal2.update();
        }
    }

    /**
     * Calling this creates the manager, with all its bindings, if it doesn't exist yet.
     */
    public static V2RayState getState() {
        return getInstance().connectionState;
    }

    public static V2RayReceiverManager getInstance() {
        return instance == null
                ? instance = new V2RayReceiverManager(AppContext.getApp().getApplicationContext())
                : instance;
    }

    /**
     * Whether V2Ray has answered its first test since the manager started.
     */
    public static boolean isInitialized() {
        // Unlike getState, this never creates the manager. It returns false while no instance
        // exists.
        return instance != null && instance.v2rayReady;
    }

    public static boolean isConnected() {
        return getState() == V2RayState.CONNECTED;
    }

    /**
     * Stops every back end, not only the active one.
     */
    public static void disconnect() {
        getInstance().stopAllVpn();
    }

    /**
     * The connect screen's ad is over (closed, or it failed to show): no ad is showing any more.
     */
    public static void onAdFinished() {
        ads3.AdManager.getInstance().showingAd = null;
    }

    /**
     * The IKEv2 listener callback is ignored. State comes only through stateChanged.
     */
    @Override
    public final void setConnectedVPN(String uuid) {
    }

    /**
     * Clears startPending and replaces any earlier timeout, so a new attempt always gets a full 16
     * seconds.
     */
    public final void startConnectTimeout() {
        startPending = false;
        cancelTimeout();
        connectAttemptTime = System.currentTimeMillis();
        handler.postDelayed(timeoutRunnable, 16000L);
    }

    /**
     * Wraps the callable in a DispatchTask and queues it on the main handler, so state work runs
     * after the current callback returns.
     */
    public final void postTask(Callable<Boolean> task) {
        DispatchTask runnable = new DispatchTask(5, this, task);
        handler.post(runnable);
    }

    /**
     * Ends an attempt for good. It cancels the timeout and adds one to the stored failure count
     * (for example 2 becomes 3). It clears paused and pendingReconnect and posts
     * StateChangedEvent(3) on the default EventBus.
     */
    public final void onConnectFailed() {
        cancelTimeout();
        AppPreferences.putInt2("pref_connect_failed_count", AppPreferences.getInt("pref_connect_failed_count", 0) + 1);
        ConfigCenter.getInstance().paused = false;
        ConfigCenter.getInstance().pendingReconnect = false;
        EventBus.getDefault().post(new StateChangedEvent(3));
    }

    /**
     * Decides what a drop means. A drop from CONNECTED only clears the flags. A drop in DISABLED
     * while an attempt is active (pendingReconnect or startPending) marks the server as failed,
     * then either schedules the next queued server or gives up.
     */
    public final void onDisconnected() {
        boolean pendingReconnect = ConfigCenter.getInstance().pendingReconnect;
        Objects.toString(connectionState);
        boolean wasStartPending = startPending;
        V2RayState currentState = connectionState;
        if (currentState == V2RayState.CONNECTED) {
            cancelTimeout();
            ConfigCenter.getInstance().paused = false;
            ConfigCenter.getInstance().pendingReconnect = false;
        } else if (currentState == V2RayState.DISABLED && (pendingReconnect || wasStartPending)) {
            startPending = false;
            openVpnStarted = false;
            ikeStarted = false;
            nutStarted = false;
            v2rayStarted = false;
            cancelTimeout();
            ConfigCenter cc = ConfigCenter.getInstance();
            ServerNode current = cc.getCurrentServer();
            if (current != null) {
                String host = current.host;
                if (!TextUtils.isEmpty(host)) {
                    // Records the failure time under the server's host. removeExpiredFailures then
                    // prunes the map.
                    cc.failedServers.put(host, System.currentTimeMillis());
                    cc.removeExpiredFailures();
                }
            }
            // Pruning also runs when there is no current server or its host is empty.
            cc.removeExpiredFailures();
            boolean paused = ConfigCenter.getInstance().paused;
            PendingServer next = serverQueue.peek();
            Objects.toString(next);
            // A retry needs both paused set and a queued server. For example, after a first
            // failure with two servers queued, connectIndex becomes 1, the state goes to SELECTING
            // and the retry runnable fires 2000 ms later. With an empty queue, onConnectFailed
            // runs instead.
            if (paused && next != null) {
                ++connectIndex;
                setState(V2RayState.SELECTING);
                handler.postDelayed(new RetryDelayRunnable(this), 2000L);
            } else {
                onConnectFailed();
            }
        }
    }

    /**
     * Only the timeout runnable is removed. Retry runnables and state tasks stay queued.
     */
    public final void cancelTimeout() {
        handler.removeCallbacks(timeoutRunnable);
    }

    /**
     * Returns false in every case, so the Handler also runs its own handleMessage after this
     * callback.
     */
    @Override
    public final boolean handleMessage(Message msg) {
        try {
            if (msg.what == 9202) {
                TrafficCounter counter = TrafficCounter.getInstance();
                Handler handler = counter.handler;
                // Polling ends when the counter is paused or its handler is cleared, because the
                // message is then not re-sent.
                if (handler != null && !counter.paused) {
                    handler.sendEmptyMessageDelayed(counter.pollWhat, 1000L);
                    counter.update();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Reports a NUT outcome. An empty host falls back to the current server's host. If a loaded
     * server has that host, it becomes the current server before the report is filled. If there is
     * no current server, the exception is caught and nothing is reported.
     */
    public final void reportNutConnect(String host, String errorMsg, boolean isConnected) {
        try {
            ServerNode server1 = ConfigCenter.getInstance().getCurrentServer();
            LogUtil.log("nut-report host = " + host + " cur ip = " + server1.host);
            if (TextUtils.isEmpty(host)) {
                host = server1.host;
            }
            ServerNode server = null;
            List<ServerNode> loadServers = ConfigCenter.getInstance().loadServers();
            if (loadServers != null && !loadServers.isEmpty()) {
                for (ServerNode value : loadServers) {
                    if (TextUtils.equals(value.host, host)) {
                        server = value;
                        break;
                    }
                }
            }
            if (server != null) {
                LogUtil.log("nut set cur ser = " + server);
                ConfigCenter.getInstance().setCurrentServer(server);
                server1 = server;
            }
            ConnParam paramLocal = ConfigCenter.getInstance().getConnParam();
            paramLocal.setFakeHost(fakeHost);
            paramLocal.setConnIP(host);
            paramLocal.setServerId(String.valueOf(server1.serverId));
            paramLocal.setConnCountryName(server1.getServerName());
            // NUT reports take the ping from the server's timestamp and the port from its rank.
            paramLocal.setConnPing(String.valueOf(server1.timestamp));
            paramLocal.setConnProtocol("NUT");
            paramLocal.setConnPort(String.valueOf(server1.rank));
            paramLocal.setConnResult(isConnected ? "1" : "0");
            paramLocal.setConnIndex(String.valueOf(connectIndex));
            // The absolute value keeps the consume time non-negative even if the elapsed time
            // comes back negative.
            paramLocal.setConnConsumeTime(String.valueOf(Math.abs(TimeUtil.getElapsedTime(1, connectStartTime))));
            if (!isConnected) {
                paramLocal.setErrorMsg(errorMsg);
            } else {
                paramLocal.setErrorMsg(null);
            }
            paramLocal.setSessionId(String.valueOf(sessionId));
            // Success is reported only while connectReportPending is armed. A failure is reported
            // every time.
            if (isConnected) {
                DebugLog.print("ca-report nut connect can report = " + connectReportPending);
                if (connectReportPending) {
                    connectReportPending = false;
                    AdEventParamFactory.reportConnection(paramLocal);
                }
            } else {
                AdEventParamFactory.reportConnection(paramLocal);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Fills the shared ConnParam for an OpenVPN outcome. When ProfileBuilder.connectionInfo is
     * present, its host, port and UDP flag override the server's values. Otherwise the port is
     * reported as "-1".
     */
    public final void reportOpenVpnConnect(String errorMsg, boolean isConnected) {
        try {
            ConnParam paramLocal = ConfigCenter.getInstance().getConnParam();
            ServerNode server = ConfigCenter.getInstance().getCurrentServer();
            paramLocal.setConnIP(server.host);
            paramLocal.setServerId(String.valueOf(server.serverId));
            paramLocal.setConnCountryName(server.getServerName());
            paramLocal.setConnPing(String.valueOf(server.timestamp));
            paramLocal.setConnProtocol("OpenVPN");
            paramLocal.setConnIndex(String.valueOf(connectIndex));
            paramLocal.setConnConsumeTime(String.valueOf(Math.abs(TimeUtil.getElapsedTime(1, connectStartTime))));
            ProfileInfo f1;
            try {
                f1 = ProfileBuilder.connectionInfo;
                if (f1 == null) {
                    f1 = null;
                }
            } catch (Exception e2) {
                e2.printStackTrace();
                f1 = null;
            }
            if (f1 != null) {
                paramLocal.setConnPort(String.valueOf(f1.port));
                paramLocal.setConnIP(f1.host);
                paramLocal.setUseUdp(f1.useUdp);
            } else {
                paramLocal.setConnPort("-1");
            }
            paramLocal.setConnResult(isConnected ? "1" : "0");
            if (isConnected) {
                paramLocal.setErrorMsg(null);
            } else {
                paramLocal.setErrorMsg(errorMsg);
            }
            paramLocal.setSessionId(String.valueOf(sessionId));
            DebugLog.print("ca-report open connect can report = " + connectReportPending);
            if (isConnected) {
                if (connectReportPending) {
                    connectReportPending = false;
                    AdEventParamFactory.reportConnection(paramLocal);
                }
            } else {
                AdEventParamFactory.reportConnection(paramLocal);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Fills the shared ConnParam for an IKEv2 outcome, taking the port from the server's weight
     * field.
     */
    public final void reportIkev2Connect(String errorMsg, boolean isConnected) {
        try {
            ConnParam paramLocal = ConfigCenter.getInstance().getConnParam();
            ServerNode server = ConfigCenter.getInstance().getCurrentServer();
            paramLocal.setConnIP(server.host);
            paramLocal.setServerId(String.valueOf(server.serverId));
            paramLocal.setConnCountryName(server.getServerName());
            paramLocal.setConnPing(String.valueOf(server.timestamp));
            paramLocal.setConnProtocol("IKEv2");
            paramLocal.setConnPort(String.valueOf(server.weight));
            paramLocal.setConnResult((isConnected ? "1" : "0"));
            paramLocal.setConnIndex(String.valueOf(connectIndex));
            paramLocal.setConnConsumeTime(String.valueOf(Math.abs(TimeUtil.getElapsedTime(1, connectStartTime))));
            if (!isConnected) {
                paramLocal.setErrorMsg(errorMsg);
            } else {
                paramLocal.setErrorMsg(null);
            }
            paramLocal.setSessionId(String.valueOf(sessionId));
            if (isConnected) {
                DebugLog.print("ca-report ss connect can report = " + connectReportPending);
                if (connectReportPending) {
                    connectReportPending = false;
                    AdEventParamFactory.reportConnection(paramLocal);
                }
            } else {
                AdEventParamFactory.reportConnection(paramLocal);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Turns OpenVPN status updates into reports and a local state. It keeps the exit message,
     * reacts to no-network, reports connect success, failure or disconnect, stops everything on a
     * TUN error, and otherwise maps the level ordinal and posts a state task.
     */
    @Override
    public final void updateState(String State, String logmessage, int localizedResId, ConnectionStatus level, Intent Intent) {
        boolean pendingReconnect = ConfigCenter.getInstance().pendingReconnect;
        Objects.toString(level);
        Objects.toString(state);
        // On EXITING the log message is stored as the error message, so a later failure report can
        // carry it.
        if (TextUtils.equals(State, "EXITING")) {
            try {
                ConnParam paramLocal = ConfigCenter.getInstance().getConnParam();
                paramLocal.setErrorMsg(logmessage);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        if (TextUtils.equals(State, "NONETWORK") || level == ConnectionStatus.LEVEL_NONETWORK) {
            // A no-network status posts a u_2 runnable to the main handler, whether it arrives as
            // the state string or as the level.
            u_2 runnable = new u_2(1, this);
            handler.post(runnable);
        }
        // Success is reported only when CONNECTED arrives while the local state is still
        // CONNECTING. A repeated CONNECTED after the state has moved on is ignored.
        if (level == ConnectionStatus.LEVEL_CONNECTED && state == V2RayState.CONNECTING) {
            openVpnConnected = true;
            reportOpenVpnConnect(null, true);
        }
        // A NOPROCESS exit before connecting counts as a failed attempt only while
        // pendingReconnect is set. After stopAllVpn has cleared it, the exit isn't reported.
        if (level == ConnectionStatus.LEVEL_NOTCONNECTED && (TextUtils.equals(State, "NOPROCESS"))) {
            if (state == V2RayState.CONNECTING || state == V2RayState.DISABLED) {
                if (pendingReconnect) {
                    reportOpenVpnConnect(logmessage, false);
                }
            }
        }
        // Losing the connection from CONNECTED or DISCONNECTING sends a disconnect report, but
        // only if this OpenVPN session had connected.
        if (level == ConnectionStatus.LEVEL_NOTCONNECTED) {
            if (state == V2RayState.CONNECTED || state == V2RayState.DISCONNECTING) {
                if (openVpnConnected) {
                    reportDisconnect();
                }
            }
        }
        // A TUN open failure ends every back end and returns early, so no ordinal mapping or state
        // task follows it.
        if (!TextUtils.isEmpty(logmessage) && logmessage.contains("Cannot open TUN")) {
            ConfigCenter.getInstance().pendingReconnect = false;
            ConfigCenter.getInstance().paused = false;
            stopAllVpn();
            return;
        }
        // Maps the ConnectionStatus ordinal onto the local state
        switch (level.ordinal()) {
            case 0:
                state = V2RayState.CONNECTED;
                ProfileInfo f1 = ProfileBuilder.connectionInfo;
                if (f1 != null) {
                    try {
                        // Stores which OpenVPN transport last succeeded, UDP or TCP.
                        if (f1.useUdp) {
                            AppPreferences.putSecureString("pref_last_open_vpn_success_protocol", "open_vpn_udp");
                        } else {
                            AppPreferences.putSecureString("pref_last_open_vpn_success_protocol", "open_vpn_tcp");
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
                ConfigCenter.getInstance().getClass();
                AppPreferences.putSecureString("pref_last_connect_success_mode_key_7", "OPEN");
                break;
            case 2:
            case 3:
            case 8:
                state = V2RayState.CONNECTING;
                break;
            case 5:
                // At ordinal 5 only the NOPROCESS string moves the state to DISABLED. Other states
                // at that level keep the current state.
                if (TextUtils.equals("NOPROCESS", State)) {
                    state = V2RayState.DISABLED;
                }
                break;
            case 6:
                state = V2RayState.CONNECTING;
                break;
        }
        postTask(new SetStateIfChangedA(this));
    }

    /**
     * Fills the shared ConnParam for a V2Ray outcome. The SNI and port come from the MMKV store
     * named by Speed.getDataKey, and empty values fall back to the server's host and level field.
     */
    public final void reportV2RayConnect(String errorMsg, boolean isConnected) {
        try {
            String dataKey;
            ServerNode server = ConfigCenter.getInstance().getCurrentServer();
            String host = server.host;
            ConnParam paramLocal = ConfigCenter.getInstance().getConnParam();
            dataKey = Speed.getDataKey(AppContext.getApp());
            String sniLocal = MMKV.mmkvWithID(dataKey).decodeString("key_v2rayng_current_sni");
            if (TextUtils.isEmpty(sniLocal)) {
                sniLocal = server.host;
            }
            dataKey = Speed.getDataKey(AppContext.getApp());
            String portLocal = MMKV.mmkvWithID(dataKey).decodeString("key_v2rayng_current_port");
            if (TextUtils.isEmpty(portLocal)) {
                portLocal = String.valueOf(server.level);
            }
            paramLocal.setConnIP(sniLocal);
            paramLocal.setConnPort(portLocal);
            paramLocal.setServerId(String.valueOf(server.serverId));
            paramLocal.setConnCountryName(server.getServerName());
            paramLocal.setConnPing(String.valueOf(server.timestamp));
            paramLocal.setConnProtocol(dProxyMode ? "DProxy" : "VMESS");
            paramLocal.setConnResult(isConnected ? "1" : "0");
            paramLocal.setConnIndex(String.valueOf(connectIndex));
            paramLocal.setConnConsumeTime(String.valueOf(Math.abs(TimeUtil.getElapsedTime(1, connectStartTime))));
            if (!isConnected) {
                paramLocal.setErrorMsg(errorMsg);
            } else {
                paramLocal.setErrorMsg(null);
            }
            paramLocal.setSessionId(String.valueOf(sessionId));
            if (isConnected) {
                if (connectReportPending) {
                    connectReportPending = false;
                    AdEventParamFactory.reportConnection(paramLocal);
                }
            } else {
                AdEventParamFactory.reportConnection(paramLocal);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Sends one disconnect report per arming. The gate is used up before the duration check, so a
     * zero or negative duration, or a null ConnParam, still consumes it without sending.
     */
    public final void reportDisconnect() {
        try {
            long timeDiffLocal = ConfigCenter.getInstance().getTimeDiff();
            if (!disconnectReportPending) {
                return;
            }
            disconnectReportPending = false;
            if (timeDiffLocal <= 0) {
                return;
            }
            ConnParam paramLocal = ConfigCenter.getInstance().getConnParam();
            if (paramLocal == null) {
                return;
            }
            DisConnParam disParam = DisConnParam.createFromConnectParam(paramLocal);
            TrafficCounter rxCounter = TrafficCounter.getInstance();
            long rxTotal = rxCounter.rxBytes;
            // A start value of -1 means it hasn't been loaded yet, so the stored start value is
            // read, defaulting to 0.
            if (rxCounter.startRxBytes == -1L) {
                rxCounter.startRxBytes = AppPreferences.getLong("key_start_rx_bytes", 0L);
            }
            // The byte counts are deltas since the session start. For example, rxBytes 5000 with
            // startRxBytes 1200 gives 3800. A negative result is sent as 0.
            long rx = rxTotal - rxCounter.startRxBytes;
            if (rx < 0) {
                rx = 0;
            }
            TrafficCounter txCounter = TrafficCounter.getInstance();
            long txTotal = txCounter.txBytes;
            if (txCounter.startTxBytes == -1L) {
                txCounter.startTxBytes = AppPreferences.getLong("key_start_tx_bytes", 0L);
            }
            long tx = txTotal - txCounter.startTxBytes;
            disParam.setTxBytes(String.valueOf(tx >= 0L ? tx : 0L));
            disParam.setRxBytes(String.valueOf(rx));
            disParam.setConnDuration(String.valueOf(timeDiffLocal));
            disParam.setSessionId(String.valueOf(sessionId));
            String json = JsonUtils.toJson(disParam);
            "report conn ev dis = ".concat(json);
            try {
                // The report JSON goes out with the "disconnect" type. A sending failure is caught
                // on its own.
                new ReportSender(json, "disconnect").sendReport();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Changes the working state and queues a state task. Callers use it where no back-end callback
     * will post one.
     */
    public final void setState(V2RayState newState) {
        newState.toString();
        state = newState;
        postTask(new SetStateIfChangedB(this));
    }

    /**
     * Takes the head of the queue and starts it by protocol. VMESS, HProxy, DProxy and Trojan go
     * to startV2Ray as types 0, 1, 2 and 3. IKEv2 and NUT have their own starters. UDP and TCP go
     * to startOpenVpn as 1 and 2. An empty queue or unknown protocol ends in onConnectFailed, and
     * the unknown entry is already removed.
     */
    public final void connectNext() {
        PendingServer task = serverQueue.poll();
        if (task != null && TextUtils.equals(task.protocol, "VMESS")) {
            task.toString();
            ConfigCenter cc = ConfigCenter.getInstance();
            ServerNode entry = task.server;
            // The current server is set before its parameters are built, so the report methods
            // that read the current server describe this attempt.
            cc.setCurrentServer(entry);
            ConfigCenter.getInstance().getClass();
            startV2Ray(0, ConfigCenter.buildConnectParams(entry));
        } else if (task != null && TextUtils.equals(task.protocol, "Trojan")) {
            task.toString();
            ConfigCenter cc = ConfigCenter.getInstance();
            ServerNode entry = task.server;
            cc.setCurrentServer(entry);
            ConfigCenter.getInstance().getClass();
            startV2Ray(3, ConfigCenter.buildConnectParams(entry));
        } else if (task != null && TextUtils.equals(task.protocol, "HProxy")) {
            task.toString();
            ConfigCenter cc = ConfigCenter.getInstance();
            ServerNode entry = task.server;
            cc.setCurrentServer(entry);
            ConfigCenter.getInstance().getClass();
            startV2Ray(1, ConfigCenter.buildConnectParams(entry));
        } else if (task != null && TextUtils.equals(task.protocol, "DProxy")) {
            task.toString();
            ConfigCenter cc = ConfigCenter.getInstance();
            ServerNode entry = task.server;
            cc.setCurrentServer(entry);
            ConfigCenter.getInstance().getClass();
            startV2Ray(2, ConfigCenter.buildConnectParams(entry));
        } else if (task != null && TextUtils.equals(task.protocol, "IKEv2")) {
            task.toString();
            ConfigCenter cc = ConfigCenter.getInstance();
            ServerNode entry = task.server;
            cc.setCurrentServer(entry);
            ConfigCenter.getInstance().getClass();
            startIkev2(ConfigCenter.buildConnectParams(entry));
        } else if (task != null && TextUtils.equals(task.protocol, "NUT")) {
            task.toString();
            ConfigCenter cc = ConfigCenter.getInstance();
            ServerNode entry = task.server;
            cc.setCurrentServer(entry);
            ConfigCenter.getInstance().getClass();
            startNutService(ConfigCenter.buildConnectParams(entry));
        } else if (task != null && TextUtils.equals(task.protocol, "UDP")) {
            task.toString();
            ConfigCenter cc = ConfigCenter.getInstance();
            ServerNode entry = task.server;
            cc.setCurrentServer(entry);
            ConfigCenter.getInstance().getClass();
            startOpenVpn(1, ConfigCenter.buildConnectParams(entry));
        } else if (task != null && TextUtils.equals(task.protocol, "TCP")) {
            task.toString();
            ConfigCenter cc = ConfigCenter.getInstance();
            ServerNode entry = task.server;
            cc.setCurrentServer(entry);
            ConfigCenter.getInstance().getClass();
            startOpenVpn(2, ConfigCenter.buildConnectParams(entry));
        } else {
            onConnectFailed();
        }
    }

    /**
     * Starts a NUT attempt. It arms the timeout, resets the counters, marks the attempt active,
     * picks a fake host and sends start command 1 with a ConnBean as JSON.
     */
    public final void startNutService(Bundle opts) {
        startConnectTimeout();
        connectIndex = 0;
        connectStartTime = System.currentTimeMillis();
        connected = false;
        nutStarted = true;
        ConfigCenter.getInstance().pendingReconnect = true;
        String testHeader = AppPreferences.getSecureString("key_nut_header_test", "");
        // A non-empty stored test header wins. Otherwise one host is drawn at random from the
        // stored JSON list, for example ["a.com","b.com"] shuffled then the first taken, with
        // "bing.com" used when the list is empty or unreadable.
        if (TextUtils.isEmpty(testHeader)) {
            ArrayList<String> fakes = new ArrayList<>();
            try {
                String fakeList = AppPreferences.getSecureString("key_fake_host_list", "");
                if (!TextUtils.isEmpty(fakeList)) {
                    fakes.addAll(JsonUtils.fromJsonList(fakeList));
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            if (fakes.isEmpty()) {
                fakes.add("bing.com");
            }
            Collections.shuffle(fakes);
            testHeader = fakes.get(0);
        }
        fakeHost = testHeader;
        int remoteNutPort = opts.getInt("lllllll1ll");
        String favFileName = opts.getString("lllllll1");
        int openVpnId = opts.getInt("l1llll1l11l1");
        String countryName = opts.getString("ll1lllll");
        ConnBean bean = new ConnBean(remoteNutPort, favFileName, openVpnId, countryName, fakeHost);
        Intent intent = new Intent(context, FastVpnService.class);
        // Command 1 starts the service. stopFastVpn sends 2 to the same service.
        intent.putExtra("service_command", 1);
        intent.putExtra("service_gateway_json", JsonUtils.toJson(bean));
        context.startService(intent);
    }

    /**
     * Builds an OpenVPN profile from the decoded asset, fills it from the bundle and the protocol
     * type (1 UDP, 2 TCP), applies it, then starts it and binds the status service. If any step
     * throws, currentProfile becomes null and nothing starts, but the 16-second timeout stays
     * armed.
     */
    public final void startOpenVpn(int protocolType, Bundle options) {
        startConnectTimeout();
        if (protocolType == 2) {
            ConfigCenter.getInstance().getClass();
        } else if (protocolType == 1) {
            ConfigCenter.getInstance().getClass();
        } else {
            ConfigCenter.getInstance().getClass();
        }
        ConfigCenter.getInstance().pendingReconnect = true;
        ProfileBuilder builder;
        // Creates the shared ProfileBuilder at most once, under the class lock.
        synchronized (ProfileBuilder.class) {
            if (ProfileBuilder.instance == null) {
                ProfileBuilder.instance = new ProfileBuilder(0);
            }
            builder = ProfileBuilder.instance;
        }
        builder.getClass();
        ProfileParser parser = new ProfileParser();
        VpnProfile profile = null;
        try {
            String asset = q0_2.f("open_license.txt");
            String text = Speed.decodeConfig(AppContext.getApp(), asset);
            java.io.InputStream is = new ByteArrayInputStream(text.getBytes());
            parser.parse(new InputStreamReader(is));
            profile = parser.build();
            profile.name = options.getString("l1ll1l1l");
            String validationFlag = AppPreferences.getSecureString("pref_key_uuid", "");
            // The uuid is created once and persisted. UUID.toString gives 36 characters, and
            // removing the 4 dashes leaves the 32 stored.
            if (TextUtils.isEmpty(validationFlag)) {
                validationFlag = UUID.randomUUID().toString().replaceAll("-", "");
                AppPreferences.putSecureString("pref_key_uuid", validationFlag);
            }
            profile.uuid = validationFlag;
            profile.server = options.getString("lllll1ll");
            ProfileBuilder.fill(profile, options, protocolType);
            AppPreferences.putSecureString("pref_last_profile_uuid", profile.getUuid());
            ProfileBuilder.apply(profile);
            builder.profile = profile;
        } catch (Exception e1) {
            e1.printStackTrace();
            profile = null;
        }
        currentProfile = profile;
        if (profile != null) {
            // After applying the profile, its name is replaced with another bundle value before it
            // is started.
            profile.name = options.getString("ll1lllll");
            openVpnConnected = false;
            openVpnStarted = true;
            Context ctx = context;
            VpnProfile current = currentProfile;
            current.selected = true;
            VpnProfileManager.currentProfile = current;
            VpnProfileManager.start(ctx, current);
            currentProfile.getUuid();
            Intent intent = new Intent(context, OpenVPNStatusService.class);
            // Binds the one-shot statusConnection, which hands the profile uuid to the status
            // service and then unbinds.
            context.bindService(intent, statusConnection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * Starts an IKEv2 attempt with the bundle as extras. Because the service is started in the
     * foreground, it has to call startForeground within the system's time limit.
     */
    public final void startIkev2(Bundle options) {
        ConfigCenter.getInstance().getClass();
        startConnectTimeout();
        DebugLog.print("cam-start ss...");
        connectIndex = 0;
        connectStartTime = System.currentTimeMillis();
        ikeConnected = false;
        ikeStarted = true;
        ConfigCenter.getInstance().setPendingReconnect("a set from start ss...", true);
        Intent intent = new Intent(context, CharonVpnService.class);
        intent.putExtras(options);
        ContextCompat.startForegroundService(context, intent);
    }

    /**
     * Ignored until the IKEv2 service is bound. A clean stop from DISCONNECTING is reported as a
     * disconnect. An error during CONNECTING is handed to a delayed task. Otherwise the service
     * state is mapped by ordinal, and a state task is posted in every bound case.
     */
    @Override
    public final void stateChanged() {
        VpnStateService service = vpnStateService;
        if (service != null) {
            VpnStateService.State strongState = service.getState();
            VpnStateService.ErrorState errorState = vpnStateService.getErrorState();
            Objects.toString(strongState);
            Objects.toString(errorState);
            Objects.toString(state);
            // Only a clean stop, with no error and the local state DISCONNECTING, of a session
            // that had connected counts as a disconnect.
            if (strongState == VpnStateService.State.DISABLED
                    && state == V2RayState.DISCONNECTING
                    && errorState == VpnStateService.ErrorState.NO_ERROR) {
                if (ikeConnected) {
                    reportDisconnect();
                }
            }
            if (strongState == VpnStateService.State.CONNECTING
                    && errorState != VpnStateService.ErrorState.NO_ERROR) {
                // The error is passed to a MultiTask 1200 ms later, and the ordinal mapping is
                // skipped for this update.
                handler.postDelayed(new MultiTask(3, this, errorState), 1200L);
            } else {
                // Maps the VpnStateService.State ordinal onto the local state
                switch (strongState.ordinal()) {
                    case 0:
                        state = V2RayState.DISABLED;
                        break;
                    case 1:
                        state = V2RayState.CONNECTING;
                        break;
                    case 2:
                        state = V2RayState.CONNECTED;
                        ikeConnected = true;
                        ConfigCenter.getInstance().getClass();
                        AppPreferences.putSecureString("pref_last_connect_success_mode_key_7", "IKEv2");
                        reportIkev2Connect(null, true);
                        break;
                    case 3:
                        state = V2RayState.DISCONNECTING;
                        break;
                }
            }
            postTask(new SetStateIfChangedC(this));
        }
    }

    /**
     * Starts a V2Ray-style attempt. It clears the config store, resets readiness, marks the
     * attempt active, stores the country label, then picks the raw config for the type (0 and 2
     * read the same key). An empty config, or any exception, sets DISABLED instead of starting.
     */
    public final void startV2Ray(int type, Bundle opts) {
        V2RayState desiredState = V2RayState.DISABLED;
        boolean isDProxy = type == 2;
        try {
            dProxyMode = isDProxy;
            MMKV store = ConfigStore.getStore();
            if (store != null) {
                store.clearAll();
            }
            v2rayReady = false;
            v2rayStarted = true;
            ConfigCenter.getInstance().pendingReconnect = true;
            String countryLabel = opts.getString("ll1lllll");
            String connectKey = Speed.getDataKey(AppContext.getApp());
            MMKV kv = MMKV.mmkvWithID(connectKey);
            kv.encode("key_current_connect_country_name", countryLabel);
            String rawJson = "";
            switch (type) {
                case 0:
                    rawJson = opts.getString("l11l1llll1l1");
                    break;
                case 1:
                    rawJson = opts.getString("l11l1lll1l1l");
                    break;
                case 2:
                    rawJson = opts.getString("l11l1llll1l1");
                    break;
                case 3:
                    rawJson = opts.getString("l11l1lll1l1lll");
                    break;
            }
            if (TextUtils.isEmpty(rawJson)) {
                setState(desiredState);
                return;
            }
            String cKey = Speed.getDataKey(AppContext.getApp());
            MMKV settings = MMKV.mmkvWithID(cKey);
            settings.encode("pref_cur_ser_config", rawJson);
            // The controller is started only after the config is stored under pref_cur_ser_config.
            V2RayServiceController.start(context);
        } catch (Exception e1) {
            e1.printStackTrace();
            setState(desiredState);
        }
    }

    /**
     * Sets the shared NUT ConnectionState to 0 before sending stop command 2 to the service.
     */
    public final void stopFastVpn() {
        ConnectionState connectionStateLocal = ConnectionState.getInstance();
        connectionStateLocal.setState(0);
        Intent intent = new Intent(context, FastVpnService.class);
        intent.putExtra("service_command", 2);
        context.startService(intent);
    }

    /**
     * Asks the bound OpenVPN service to stop with false, then stops the current profile through
     * VpnProfileManager. Each step fails on its own without blocking the other.
     */
    public final void stopOpenVpn() {
        Context ctx = context;
        IOpenVPNServiceInternal service = openVpnService;
        if (service != null) {
            try {
                service.C0(false);
            } catch (RemoteException e) {
                VpnStatus.logException(e);
            }
        }
        try {
            if (currentProfile != null) {
                currentProfile.getUuid();
                VpnProfileManager.getInstance(ctx).stop(ctx, currentProfile);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Sends the disconnect action to the IKEv2 service.
     */
    public final void stopIkev2() {
        Intent intent = new Intent(context, CharonVpnService.class);
        intent.setAction("com.supervpn.vpn.strongswan.CharonVpnService.DISCONNECT");
        context.startService(intent);
    }

    /**
     * pendingReconnect is cleared first, so drops caused by these stops aren't read as failed
     * attempts by onDisconnected, updateState or the NUT observer. VpnRestarter.restart runs last.
     */
    public final void stopAllVpn() {
        ConfigCenter.getInstance().pendingReconnect = false;
        stopIkev2();
        stopOpenVpn();
        stopFastVpn();
        VpnRestarter.restart(context);
    }

    /**
     * Clears pendingReconnect, moves to DISCONNECTING right away, then runs an m_2 runnable 500 ms
     * later.
     */
    public final void delayStop() {
        ConfigCenter.getInstance().setPendingReconnect("a set from delay stop action", false);
        setState(V2RayState.DISCONNECTING);
        androidx.emoji2.text.m_2 runnable = new androidx.emoji2.text.m_2(3, this);
        handler.postDelayed(runnable, 500L);
    }

    /**
     * Contract with a single stateChanged callback.
     */
    public interface StateListener {
        void stateChanged();
    }

    /**
     * The next queued server and protocol, after the retry delay of an AUTO attempt.
     */
    public final void retryConnect() {
        connectNext();
    }

    /**
     * The attempt was called off during the retry delay: the servers still queued are dropped.
     */
    public final void stopRetry() {
        serverQueue.clear();
    }

    /**
     * Handles broadcasts from the V2Ray side by their "key" extra and writes the outer manager's
     * state and readiness fields. Keys without a case, including a missing key (0), change
     * nothing, but the state task is still posted.
     */
    public final class V2RayBroadcastReceiver extends BroadcastReceiver {
        public final V2RayReceiverManager outer = V2RayReceiverManager.this;

        @Override
        public final void onReceive(Context receiverContext, Intent intent) {
            if (intent != null) {
                int key = intent.getIntExtra("key", 0);
                switch (key) {
                    case 3:
                        state = V2RayState.CONNECTING;
                        break;
                    case 4:
                        state = V2RayState.DISCONNECTING;
                        break;
                    case 61:
                        // Key 61 carries the test result. Its arrival alone marks V2Ray as ready.
                        // A passing test sets CONNECTED and reports success, and a failing one
                        // restarts through VpnRestarter and reports the content as the error.
                        v2rayReady = true;
                        boolean testResult = intent.getBooleanExtra("test_result", false);
                        String content = intent.getStringExtra("content");
                        if (testResult) {
                            state = V2RayState.CONNECTED;
                            reportV2RayConnect(content, true);
                            break;
                        } else {
                            VpnRestarter.restart(context);
                            reportV2RayConnect(content, false);
                            break;
                        }
                    case 41:
                        state = V2RayState.DISABLED;
                        // A disconnect is reported only if a test result arrived earlier in this
                        // attempt.
                        if (v2rayReady) {
                            reportDisconnect();
                        }
                        break;
                    case 12:
                        state = V2RayState.DISABLED;
                        break;
                    case 31:
                        // Key 31 moves to TESTING and sends key 6 back to the service action,
                        // limited to this app's package.
                        state = V2RayState.TESTING;
                        Context ctxLocal = context;
                        try {
                            Intent testIntent = new Intent();
                            testIntent.setAction("com.belvetec.ang.action.service");
                            testIntent.setPackage(AppUtils.getPackageName());
                            testIntent.putExtra("key", 6);
                            testIntent.putExtra("content", (Serializable) "");
                            ctxLocal.sendBroadcast(testIntent);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                        break;
                    case 32:
                        state = V2RayState.DISABLED;
                        // Key 32 is reported as a failure with no error message.
                        reportV2RayConnect(null, false);
                        break;
                }
                // Posted once for every non-null intent.
                postTask(new SetStateFromPending(this));
            }
        }
    }
}
