/*
 * Holds process-wide VPN connection state and server lists behind a lazily created singleton. Each
 * list is loaded on demand from memory, then from AppPreferences secure strings, and finally by
 * parsing the cached server config or the country-specific config from getServerConfig. The
 * setters write lists, the auto-mode map and the current server back to preferences, so later
 * loads stop there. getServerList prunes selectedServers of hosts in failedServers and refills it
 * by server name when it runs empty. getConnParam and getConnMode turn preferences and device data
 * into connection report parameters, and buildConnectParams packs a ServerNode into a Bundle.
 */
package app.vpn;

import app.util3.ServerComparator;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.j_2;
import androidx.lifecycle.q0_2;

import codec.IntListCodec;

import com.alsano.secure.fast.browser.base.report.param.ConnParam;
import com.alsano.secure.fast.browser.speed.Speed;
import com.alsano.secure.fast.browser.union.R;

import app.vpn2.V2RayState;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

import app.base.AdUtils;
import app.data.AppPreferences;
import app.json.MapCodec;
import app.util4.AppHelpers;
import ads3.AdManager;
import util.AppContext;
import util.AppUtils;
import app.util2.TimeUtil;
import server.ServerNode;
import country.CountryBeanUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConfigCenter {
    /**
     * Set lazily by getInstance and then shared by every caller.
     */
    public static ConfigCenter instance;
    /**
     * Maps a country code, or the key "ALL", to protocol names; getAutoModeMap fills it from
     * preferences or the config whenever it is empty.
     */
    public Map<String, List<String>> autoModeMap = new HashMap<>();
    public boolean connected;
    public boolean connecting;
    public ConnParam connParam;
    public ServerNode currentServer;
    public long endTime;
    public boolean paused;
    public boolean pendingReconnect;
    public long startTime;
    public List<ServerNode> vipServers = Collections.synchronizedList(new ArrayList());
    public List<ServerNode> servers = Collections.synchronizedList(new ArrayList());
    /**
     * Working candidate list returned by getServerList; hosts found in failedServers are removed
     * there, and the list is refilled when it becomes empty.
     */
    public final List<ServerNode> selectedServers = Collections.synchronizedList(new ArrayList());
    /**
     * Host to a Long failure time; removeExpiredFailures drops old entries and getServerList
     * clears the whole map on refill.
     */
    public final HashMap failedServers = new HashMap();
    /**
     * getCurrentServer copies this into the current server's isFast flag on every call.
     */
    public boolean autoSelect = true;
    public boolean ready;
    /** Set once the splash has started. */
    public boolean isStarted;
    /**
     * Starts DISABLED; setConnState mirrors CONNECTED and DISABLED into the ad and VPN status
     * objects.
     */
    public V2RayState connState = V2RayState.DISABLED;

    /**
     * Stores the raw config only when it parses as JSON with a non-empty "servers" array, together
     * with the save time; malformed JSON is caught and leaves the earlier cache untouched.
     */
    public static void cacheServerConfig(String str) {
        try {
            JSONArray optJSONArray = new JSONObject(str).optJSONArray("servers");
            if (optJSONArray == null || optJSONArray.length() <= 0) {
                return;
            }
            AppPreferences.putSecureString("lllllllll1", str);
            AppPreferences.putLong2("llllllll11", System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static ConfigCenter getInstance() {
        if (instance == null) {
            // The lock is taken only while no instance exists; the second null check stops two
            // threads that both passed the first from creating two instances.
            synchronized (ConfigCenter.class) {
                if (instance == null) {
                    instance = new ConfigCenter();
                }
            }
        }
        return instance;
    }

    public static String getServerConfig() {
        Signature[] signatureArr;
        String userCountry = AdUtils.getUserCountry();
        // Key choice by user country: IR, then MM or MMR, then UAE, AE or SA, then RU or UA, else
        // the default key; the chosen key passes through q0_2.f before the lookup.
        String configKey = q0_2.f(TextUtils.equals(userCountry, "IR") ? "s_i" : (TextUtils.equals(userCountry, "MM") || TextUtils.equals(userCountry, "MMR")) ? "s_m" : (TextUtils.equals(userCountry, "UAE") || TextUtils.equals(userCountry, "AE") || TextUtils.equals(userCountry, "SA")) ? "s_u" : (TextUtils.equals(userCountry, "RU") || TextUtils.equals(userCountry, "UA")) ? "s_ru" : "s");
        String configFromSp = Speed.f(AppContext.get(), configKey);
        // An empty config ends in a RuntimeException rather than a return value, so callers such
        // as loadServers and getAutoModeMap rely on their own catch blocks.
        if (TextUtils.isEmpty(configFromSp)) {
            String packageName = AppContext.get().getPackageName();
            if (AppUtils.isEmpty(packageName)) {
                signatureArr = null;
            } else {
                try {
                    // Flag 64 is PackageManager.GET_SIGNATURES, which is what makes
                    // packageInfo.signatures filled in.
                    PackageInfo packageInfo = AppContext.get().getPackageManager().getPackageInfo(packageName, 64);
                    if (packageInfo != null) {
                        signatureArr = packageInfo.signatures;
                    } else {
                        signatureArr = null;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    signatureArr = null;
                }
            }
            // The signing certificate hash is reported to tell repackaged builds apart
            int hashCode = signatureArr != null && signatureArr.length > 0 ? signatureArr[0].hashCode() : 0;
            throw new RuntimeException("internal ss config is null c = " + userCountry + " h = " + hashCode);
        }
        return configFromSp;
    }

    public final void setVipServers(List<ServerNode> list) {
        List<ServerNode> currentList = this.vipServers;
        // A null argument leaves the current list untouched; otherwise the contents are replaced
        // in place, keeping the same synchronized list object.
        if (currentList == null || list == null) {
            return;
        }
        currentList.clear();
        this.vipServers.addAll(list);
        // Memory is already updated at this point, so a failed serialization only prints the stack
        // trace and the stored copy keeps its older contents.
        try {
            AppPreferences.putSecureString("pref_vip_server_list_key_1", androidx.databinding.a_2.x(this.vipServers));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setAutoModeMap(Map<String, List<String>> map) {
        if (map != null) {
            try {
                // The given map is kept by reference and assigned before encoding, so if
                // MapCodec.encode throws, memory holds the new map but nothing is saved.
                this.autoModeMap = map;
                AppPreferences.putSecureString("ll1llll11l_7", MapCodec.encode(map));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void setServers(List<ServerNode> list) {
        // Same replace-then-persist order as setVipServers, under the plain list key that
        // loadServers reads first.
        List<ServerNode> currentList = this.servers;
        if (currentList == null || list == null) {
            return;
        }
        currentList.clear();
        this.servers.addAll(list);
        try {
            AppPreferences.putSecureString("pref_server_list_key_1", androidx.databinding.a_2.x(this.servers));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Flattens one ServerNode into a Bundle of fixed keys, with most string fields passed through
     * Speed.b first; the host stands in for the protocol when the protocol is empty.
     */
    public static Bundle buildConnectParams(ServerNode serverNode) {
        Bundle bundle = new Bundle();
        bundle.putString("lllllll1", serverNode.host);
        bundle.putString("llllll1l", TextUtils.isEmpty(serverNode.protocol) ? serverNode.host : serverNode.protocol);
        bundle.putString("lllll1ll", Speed.b(AppContext.get(), serverNode.version));
        bundle.putString("llll1lll", serverNode.description);
        bundle.putString("l11l1lll", Speed.b(AppContext.get(), serverNode.alias));
        bundle.putString("l11l1llll1l1", Speed.b(AppContext.get(), serverNode.tag));
        bundle.putString("l11l1lll1l1l", Speed.b(AppContext.get(), serverNode.label));
        bundle.putString("l11l1lll1l1lll", Speed.b(AppContext.get(), serverNode.remark));
        bundle.putString("l11l1lllll", Speed.b(AppContext.get(), serverNode.note));
        // With a description present, the node's own sign and secret are not used: a fixed literal
        // and the host-or-protocol value take their places.
        if (TextUtils.isEmpty(serverNode.description)) {
            bundle.putString("l1ll1lll", Speed.b(AppContext.get(), serverNode.sign));
            bundle.putString("l1ll1lll11ll", Speed.b(AppContext.get(), serverNode.secret));
        } else {
            bundle.putString("l1ll1lll", "superike");
            bundle.putString("l1ll1lll11ll", TextUtils.isEmpty(serverNode.protocol) ? serverNode.host : serverNode.protocol);
        }
        bundle.putString("l1ll1l1l", AppUtils.getAppLabel() + " - " + serverNode.getDisplayName());
        bundle.putString("lll1llll", serverNode.countryCode);
        bundle.putString("ll1lllll", serverNode.getDisplayName());
        bundle.putInt("l1llll1l11l1", serverNode.rank);
        bundle.putInt("l1llll1l11l1ll", serverNode.level);
        bundle.putInt("l1111l1l", serverNode.weight);
        // The NUT port: the config's first "nut_port", else the server's own.
        bundle.putInt("lllllll1ll", AppPreferences.getInt("key_nut_port", serverNode.rank));
        // Port lists come from preferences; a missing or empty list is seeded with one default
        // (8080 for TCP, 800 for UDP) and written back, so later calls read the stored default.
        ArrayList<Integer> tcpPorts = IntListCodec.parse(AppPreferences.getSecureString("pref_tcp_list_key_6", ""));
        if (tcpPorts.isEmpty()) {
            tcpPorts.add(8080);
            AppPreferences.putSecureString("pref_tcp_list_key_6", IntListCodec.join(tcpPorts));
        }
        bundle.putIntegerArrayList("l1llllll", new ArrayList<>(tcpPorts));
        ArrayList<Integer> udpPorts = IntListCodec.parse(AppPreferences.getSecureString("pref_udp_list_key_6", ""));
        if (udpPorts.isEmpty()) {
            udpPorts.add(800);
            AppPreferences.putSecureString("pref_udp_list_key_6", IntListCodec.join(udpPorts));
        }
        bundle.putIntegerArrayList("l1llll1l", new ArrayList<>(udpPorts));
        return bundle;
    }

    /**
     * Takes the list for the given key from getAutoModeMap, falling back to the "ALL" entry when
     * the key is missing or its list is empty. It then drops every name outside the eight known
     * protocols, so [TCP, XYZ, UDP] becomes [TCP, UDP]; matching is case-sensitive. A load error,
     * or no entry for either the key or "ALL", gives an empty list.
     */
    public final ArrayList<String> getAllowedProtocols(String str) {
        ArrayList arrayList = new ArrayList();
        try {
            Map<String, List<String>> autoModeMap = getAutoModeMap();
            if (autoModeMap != null) {
                List<String> list = autoModeMap.get(str);
                if (list != null && !list.isEmpty()) {
                    arrayList.addAll(list);
                } else {
                    List<String> fallbackList = autoModeMap.get("ALL");
                    if (fallbackList != null) {
                        arrayList.addAll(fallbackList);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ArrayList arrayList2 = new ArrayList();
        arrayList2.add("IKEv2");
        arrayList2.add("TCP");
        arrayList2.add("UDP");
        arrayList2.add("NUT");
        arrayList2.add("DProxy");
        arrayList2.add("VMESS");
        arrayList2.add("HProxy");
        arrayList2.add("Trojan");
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            if (!arrayList2.contains((String) it.next())) {
                it.remove();
            }
        }
        return arrayList;
    }

    public final Map<String, List<String>> getAutoModeMap() {
        Map<String, List<String>> map = this.autoModeMap;
        // First source is the encoded copy in preferences, tried only while the in-memory map is
        // null or empty.
        if (map == null || map.isEmpty()) {
            try {
                String secureString = AppPreferences.getSecureString("ll1llll11l_7", "");
                "get auto mode map = ".concat(secureString);
                if (!TextUtils.isEmpty(secureString)) {
                    this.autoModeMap = MapCodec.decode(secureString);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Map<String, List<String>> storedMap = this.autoModeMap;
        // Last source is the groupRules of the cached config, or of getServerConfig when nothing
        // is cached; saving through setAutoModeMap lets the next cold start stop at preferences.
        // If every source fails, whatever the earlier steps left is returned, possibly empty.
        if (storedMap == null || storedMap.isEmpty()) {
            try {
                String cachedConfig = AppPreferences.getSecureString("lllllllll1", "");
                Map<String, List<String>> configMap = AppHelpers.parseConfig(TextUtils.isEmpty(cachedConfig) ? getServerConfig() : cachedConfig).groupRules;
                if (configMap != null) {
                    setAutoModeMap(configMap);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return this.autoModeMap;
    }

    public final ConnParam getConnParam() {
        // Device and network fields are gathered once and cached, so IP, network type, ISP and
        // country keep the values from the first call.
        if (this.connParam == null) {
            ConnParam connParam = new ConnParam();
            connParam.setUuid(j_2.o());
            connParam.setPk(AppUtils.getPackageName());
            connParam.setVer(String.valueOf(AppUtils.getVersionCode()));
            connParam.setAndroidSdk(String.valueOf(Build.VERSION.SDK_INT));
            connParam.setLang(Locale.getDefault().getLanguage());
            connParam.setCreateTime(String.valueOf(System.currentTimeMillis()));
            PackageManager packageManager = AppContext.get().getPackageManager();
            long lastUpdateTime = 0L;
            long firstInstallTime;
            try {
                // Install and update times fall back to 0 when the package info cannot be read.
                firstInstallTime = packageManager.getPackageInfo(AppUtils.getPackageName(), 0).firstInstallTime;
            } catch (Exception e) {
                e.printStackTrace();
                firstInstallTime = 0L;
            }
            connParam.setFirstInstallTime(String.valueOf(firstInstallTime));
            PackageManager packageManager2 = AppContext.get().getPackageManager();
            try {
                lastUpdateTime = packageManager2.getPackageInfo(AppUtils.getPackageName(), 0).lastUpdateTime;
            } catch (Exception e) {
                e.printStackTrace();
            }
            connParam.setLastUpdateTime(String.valueOf(lastUpdateTime));
            connParam.setOperator(AdUtils.getOperator());
            connParam.setNetworkType(AdUtils.getNetworkType());
            connParam.setPhoneModel(Build.MODEL);
            connParam.setPhoneSdk(String.valueOf(Build.VERSION.SDK_INT));
            try {
                connParam.setTimezone(TimeZone.getDefault().getID());
            } catch (Exception e) {
                e.printStackTrace();
            }
            connParam.setIp(AdUtils.getIp());
            connParam.setIsp(AdUtils.getIsp());
            connParam.setAdNetwork(AppPreferences.getSecureString("key_ad_network", ""));
            connParam.setCountry(AdUtils.getUserCountry());
            this.connParam = connParam;
        }
        // Only the connection type is refreshed on every call, from the current stored mode.
        this.connParam.setConnType(getConnMode());
        return this.connParam;
    }

    public final String getConnMode() {
        String defaultMode = "AUTO";
        String secureString = AppPreferences.getSecureString("pref_current_connect_mode_key_7", "AUTO");
        // A stored mode missing from the allowed protocols for the user's country becomes "AUTO".
        // For example, stored "VMESS" with allowed [TCP, UDP] gives "AUTO". "AUTO" is never among
        // the names getAllowedProtocols keeps, so a stored "AUTO" also passes through here and
        // stays "AUTO".
        if (getAllowedProtocols(AdUtils.getUserCountry()).indexOf(secureString) == -1) {
            secureString = "AUTO";
        }
        return !TextUtils.isEmpty(secureString) ? secureString : defaultMode;
    }

    public final ServerNode getCurrentServer() {
        // The saved server is decoded only once. When nothing is saved or decoding throws, the
        // singleton's pickDefaultServer stores its choice through setCurrentServer, which sets
        // this field.
        if (this.currentServer == null) {
            try {
                String secureString = AppPreferences.getSecureString("pref_encode_current_server_key_1", "");
                if (!TextUtils.isEmpty(secureString)) {
                    ("current server json = ").concat(secureString);
                    this.currentServer = androidx.databinding.a_2.q(secureString);
                } else {
                    getInstance().pickDefaultServer();
                }
            } catch (Exception e) {
                e.printStackTrace();
                getInstance().pickDefaultServer();
            }
        }
        boolean fixIpEnabled = AppPreferences.getBoolean("key_enable_fix_ip");
        String secureString2 = AppPreferences.getSecureString("key_fix_ip", "");
        // With the fix-IP switch on and a non-empty address, host and protocol of the cached node
        // are both overwritten. This change is not written back to preferences here and is
        // reapplied on each call.
        if (fixIpEnabled && !TextUtils.isEmpty(secureString2) && this.currentServer != null) {
            this.currentServer.host = secureString2;
            this.currentServer.protocol = secureString2;
        }
        // isFast on the shared node follows autoSelect on every call.
        if (this.autoSelect) {
            ServerNode serverNode = this.currentServer;
            if (serverNode != null) {
                serverNode.isFast = true;
            }
        } else {
            ServerNode serverNode2 = this.currentServer;
            if (serverNode2 != null) {
                serverNode2.isFast = false;
            }
        }
        return this.currentServer;
    }

    public final List<ServerNode> getServerList() {
        List<ServerNode> list = this.selectedServers;
        list.size();
        // First pass prunes selectedServers: expired failures are cleared before each host check,
        // and any host still in failedServers is removed.
        Iterator it = list.iterator();
        HashMap hashMap;
        while (true) {
            boolean hasNext = it.hasNext();
            hashMap = this.failedServers;
            if (!hasNext) {
                break;
            }
            String host = ((ServerNode) it.next()).host;
            removeExpiredFailures();
            if (hashMap.containsKey(host)) {
                it.remove();
            }
        }
        list.size();
        // Refill runs only when pruning left nothing; clearing failedServers makes every host
        // eligible again.
        if (list.isEmpty()) {
            hashMap.clear();
            ServerNode serverNode = getInstance().getCurrentServer();
            // Candidates are servers whose name equals the current server's name, else the stored
            // name preference, else the name of the first server after sorting all servers with
            // ServerComparator(1).
            ArrayList<ServerNode> arrayList = filterServersByType(serverNode != null ? serverNode.name : null);
            if (arrayList.isEmpty()) {
                arrayList = filterServersByType(AppPreferences.getSecureString("llllllll1l", ""));
            }
            if (arrayList.isEmpty()) {
                List<ServerNode> servers = loadServers();
                ServerNode firstServer;
                if (servers == null || servers.isEmpty()) {
                    firstServer = null;
                } else {
                    ArrayList arrayList2 = new ArrayList(servers);
                    Collections.sort(arrayList2, new ServerComparator(1));
                    firstServer = (ServerNode) arrayList2.get(0);
                }
                arrayList = filterServersByType(firstServer != null ? firstServer.name : null);
            }
            ArrayList<ServerNode> arrayList3 = new ArrayList(arrayList);
            CountryBeanUtils.sort(arrayList3);
            arrayList3.toString();
            // When any server is below 1000, only those are kept
            boolean hasLowValue = false;
            Iterator<ServerNode> iterator = arrayList3.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    if (iterator.next().timestamp < 1000) {
                        hasLowValue = true;
                        break;
                    }
                } else {
                    break;
                }
            }
            // For example, timestamps [300, 1500, 800] keep [300, 800], while [1500, 2000] keep
            // both.
            if (hasLowValue) {
                Iterator<ServerNode> removeIterator = arrayList3.iterator();
                while (removeIterator.hasNext()) {
                    if (removeIterator.next().timestamp >= 1000) {
                        removeIterator.remove();
                    }
                }
            }
            arrayList3.toString();
            // Falls back to the current server alone, so the list refilled here is empty only
            // when there is no current server either.
            if (arrayList3.isEmpty() && serverNode != null) {
                arrayList3.add(serverNode);
            }
            if (!arrayList3.isEmpty()) {
                // Survivors are shuffled before being appended, so servers that survive the filter
                // come out in random order.
                Collections.shuffle(arrayList3);
                list.addAll(arrayList3);
            } else if (serverNode != null) {
                list.add(serverNode);
            }
        }
        // The live selectedServers list is returned, not a copy, and it is re-sorted on every
        // call, including when no refill happened.
        CountryBeanUtils.sort(list);
        return list;
    }

    /**
     * Returns connection time in seconds. While connected (end before start), it is measured from
     * start by TimeUtil.getElapsedTime. After a disconnect it is (end - start) / 1000; for example,
     * start 10000 and end 70000 give 60. It is 0 before any start.
     */
    public final long getTimeDiff() {
        // Equal end and start, or a start of 0, reach the final return of 0.
        long end = this.endTime;
        long start = this.startTime;
        if (end < start && start > 0) {
            return TimeUtil.getElapsedTime(1000, start);
        }
        if (end > start && start > 0) {
            SimpleDateFormat dateFormat = TimeUtil.DATE_TIME_FORMAT;
            return Math.abs(end - start) / 1000;
        }
        return 0L;
    }

    public final boolean isActive() {
        return this.connecting || this.connected;
    }

    public final List<ServerNode> loadServers() {
        try {
            // Returns the in-memory list when it is non-empty; otherwise it is restored from
            // preferences.
            if (this.servers == null) {
                this.servers = new ArrayList();
            }
            if (this.servers.isEmpty()) {
                String secureString = AppPreferences.getSecureString("pref_server_list_key_1", "");
                if (!TextUtils.isEmpty(secureString)) {
                    ArrayList arrayList = androidx.databinding.a_2.s(secureString);
                    // A stored string that decodes to an empty list leaves servers empty without
                    // trying the config.
                    if (!arrayList.isEmpty()) {
                        this.servers.clear();
                        this.servers.addAll(arrayList);
                    }
                } else {
                    String cachedConfig = AppPreferences.getSecureString("lllllllll1", "");
                    // With nothing stored, the config's servers are parsed and saved through
                    // setServers. A RuntimeException from getServerConfig is caught below, and the
                    // possibly empty list is returned.
                    setServers(AppHelpers.parseConfig(TextUtils.isEmpty(cachedConfig) ? getServerConfig() : cachedConfig).servers);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this.servers;
    }

    public final ArrayList<ServerNode> filterServersByType(String str) {
        ArrayList<ServerNode> arrayList = new ArrayList();
        List<ServerNode> loadServers = loadServers();
        try {
            if (this.vipServers == null) {
                this.vipServers = new ArrayList();
            }
            // Restores vipServers the same way loadServers restores servers, but from the config's
            // fastServers.
            if (this.vipServers.isEmpty()) {
                String secureString = AppPreferences.getSecureString("pref_vip_server_list_key_1", "");
                if (!TextUtils.isEmpty(secureString)) {
                    ArrayList arrayList2 = androidx.databinding.a_2.s(secureString);
                    if (!arrayList2.isEmpty()) {
                        this.vipServers.clear();
                        this.vipServers.addAll(arrayList2);
                    }
                } else {
                    String cachedConfig = AppPreferences.getSecureString("lllllllll1", "");
                    setVipServers(AppHelpers.parseConfig(TextUtils.isEmpty(cachedConfig) ? getServerConfig() : cachedConfig).fastServers);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<ServerNode> list = this.vipServers;
        getInstance().getClass();
        boolean isVip = AppPreferences.getBoolean("is_vip");
        boolean premiumEnabled = AppPreferences.getBoolean(AppContext.get().getString(R.string.pref_enable_streaming_and_premium));
        // VIP entries are matched only when the is_vip flag or the streaming and premium
        // preference is on. Ordinary servers are searched only if no VIP entry matched. Matching
        // is by exact name, and a null name matches only nodes whose name is also null.
        if (isVip || premiumEnabled) {
            for (ServerNode serverNode : list) {
                if (TextUtils.equals(serverNode.name, str)) {
                    arrayList.add(serverNode);
                }
            }
        }
        if (arrayList.isEmpty()) {
            Iterator it = loadServers.iterator();
            while (it.hasNext()) {
                ServerNode server = (ServerNode) it.next();
                if (TextUtils.equals(server.name, str)) {
                    arrayList.add(server);
                }
            }
        }
        return arrayList;
    }

    public final void removeExpiredFailures() {
        // Entries are dropped through the iterator's remove, which is what allows removal while
        // walking the map.
        Iterator it = this.failedServers.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Failures older than one hour are forgotten
            long elapsed = Math.abs(TimeUtil.getElapsedTime(1, ((Long) entry.getValue()).longValue()));
            if (entry.getValue() == null || elapsed > 3600000) {
                it.remove();
            }
        }
    }

    public final void setConnState(V2RayState v2RayState) {
        this.connState = v2RayState;
        // On CONNECTED, the connected flags are set before the host and id are copied. If the
        // current server is null, the copy throws into the catch and the flags stay set.
        if (v2RayState == V2RayState.CONNECTED) {
            AdUtils.getVpnStatus().connected = true;
            AdManager.getInstance2().vpnConnected = true;
            try {
                ServerNode serverNode = getInstance().getCurrentServer();
                AdUtils.getVpnStatus().serverHost = serverNode.host;
                AdUtils.getVpnStatus().serverId = serverNode.serverId;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v2RayState == V2RayState.DISABLED) {
            AdUtils.getVpnStatus().connected = false;
            AdManager.getInstance2().vpnConnected = false;
            AdUtils.getVpnStatus().serverHost = null;
            AdUtils.getVpnStatus().serverId = 0;
        }
    }

    public final void setCurrentServer(ServerNode serverNode) {
        // Null is ignored, so the previous server stays. The node is kept in memory before it is
        // serialized, so a failed write leaves memory and preferences holding different servers.
        if (serverNode == null) {
            return;
        }
        this.currentServer = serverNode;
        try {
            AppPreferences.putSecureString("pref_encode_current_server_key_1", androidx.databinding.a_2.w(serverNode).toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The String argument is ignored; both overloads only set the flag.
     */
    public final void setPendingReconnect(String str, boolean pending) {
        this.pendingReconnect = pending;
    }

    public final void setPendingReconnect(boolean pending) {
        this.pendingReconnect = pending;
    }

    public final boolean isPendingReconnect() {
        return this.pendingReconnect;
    }

    public final void setPaused(boolean paused) {
        this.paused = paused;
    }

    public final void pickDefaultServer() {
        try {
            // The preferred name defaults to "Netherlands". With "ALL", no filtering happens, so
            // the sort and shuffle below reorder the shared servers list itself.
            String secureString = AppPreferences.getSecureString("llllllll1l", "Netherlands");
            List<ServerNode> list = loadServers();
            if (!"ALL".equals(secureString)) {
                list = CountryBeanUtils.filterByCountry(secureString, list);
            }
            CountryBeanUtils.sort(list);
            // An empty list throws here; the exception is caught below, and no server is set.
            ServerNode serverNode = (ServerNode) list.get(0);
            if (serverNode != null) {
                long value = serverNode.timestamp;
                // Pick a random server when the first one has no usable value
                if (value >= 1000 || value == 0 || value == -1) {
                    Collections.shuffle(list);
                    serverNode = (ServerNode) list.get(0);
                }
            }
            setCurrentServer(serverNode);
            Objects.toString(serverNode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
