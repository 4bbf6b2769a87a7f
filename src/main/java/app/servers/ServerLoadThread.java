/*
 * Does the background work behind IpInfoManager.start and refresh. It fetches the server
 * configuration from a ranked list of endpoints, falls back to stored copies, saves many settings
 * from the parsed config, waits for a ping batch and finally picks a server. Effects on the main
 * thread go through the owner's mainHandler in a fixed order: EnableTask first, then DisableTask
 * and NotifyTask, then the search and deferred tasks, and a last post after the server choice. The
 * owner's running flag is cleared only after the ping wait.
 */
package app.servers;

import app.util4.AppHelpers;

import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import app.tasks.DeferredAction;
import app.tasks.NotifyTask;

import com.alsano.secure.fast.browser.speed.Speed;

import app.base.AdUtils;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import util.AppContext;

import okhttp3.OkHttpClient;

import app.model4.Token;
import app.data.AppPreferences;
import app.network.ProxyUrls;
import app.tasks2.BatchTaskRunner;
import app.tasks2.IpApiLoader;
import app.speed.ServerFetchTask;
import app.vpn.ConfigCenter;
import lists.ListUtils;
import util.AppUtils;
import report.ReportSender;
import logging.AdLog;
import adconfig.AdRule;
import ads3.AdManager;
import app.json.SignalJsonWriter;
import app.analytics2.FlurryLogger;
import app.search.TaskRunnable;
import app.events.StateChangedEvent;
import org.greenrobot.eventbus.EventBus;
import cache.CacheHelper;
import json.JsonSerializer;
import server.ServerConfig;
import server.ServerNode;
import server.IntRange;
import app.data.SettingsStore;

final public class ServerLoadThread extends Thread {
    public final IpInfoManager owner;
    /**
     * When true, the final server choice skips hosts that failed recently, through
     * IpInfoManager.excludeCached.
     */
    public final boolean forceRefresh;


    public ServerLoadThread(IpInfoManager ipInfoManager) {
        this.owner = ipInfoManager;
        this.forceRefresh = false;
    }

    public ServerLoadThread(IpInfoManager ipInfoManager, boolean forceRefresh) {
        this.owner = ipInfoManager;
        this.forceRefresh = forceRefresh;
    }


    @Override
    public final void run() {
        super.run();
        final IpInfoManager ipInfoManager = this.owner;
        Objects.requireNonNull(ipInfoManager);
        // Posted before any network work so subscribers learn that a load began; EnableTask then
        // sets the connecting flag and notifies listeners on the main thread.
        EventBus.getDefault().post(new StateChangedEvent(2));
        ipInfoManager.mainHandler.post(new EnableTask(ipInfoManager));


        // Start of the load phase, used below to compute load_cost_time.
        ipInfoManager.loadStartTime = System.currentTimeMillis();

        OkHttpClient client = ProxyUrls.getHttpClient();


        // When the org name is unknown, the IP lookup runs on its own thread and this thread waits
        // at most five seconds for it; a timeout returns quietly and the load goes on without it.
        if (TextUtils.isEmpty(AdUtils.getOrgName())) {
            CountDownLatch countDownLatch = new CountDownLatch(1);
            SystemClock.elapsedRealtime();
            new Thread(new IpApiLoader(client, countDownLatch)).start();

            try {
                countDownLatch.await(5, TimeUnit.SECONDS); // ⏳ بالانتضار
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                AdUtils.getOrgName();
                SystemClock.elapsedRealtime();
            }
        }

        // The country decides the token order below: RU, UA and IR take the branch that may insert
        // a fallback host token.
        String country = AdUtils.getUserCountry();
        // قائمة بالتوكنات التي سنحاول التحميل منها
        ArrayList<Token> tokens = new ArrayList<>();
        try {
            String queryParams = ProxyUrls.buildQueryParams();
            // The output of Speed.d is URL-encoded with UTF-8 so it can be embedded in each config
            // URL.
            String encoded = Speed.d(AppContext.getContext(), queryParams);
            String encNetData = URLEncoder.encode(encoded, StandardCharsets.UTF_8.name());

            String url1 = ProxyUrls.buildProxyConfigUrl("https://raw.githubusercontent.com", encNetData);
            Token token1 = null;
            if (!TextUtils.isEmpty(url1)) {
                token1 = new Token(10L, url1, "https://raw.githubusercontent.com", false);
            }

            // قائمة التوكنات الإضافية (الروابط الاحتياطية)
            ArrayList<Token> otherTokens = new ArrayList<>();
            // Backup URLs are wrapped as tokens directly, without building a config URL, and are
            // appended last in both branches.
            ArrayList<String> backupConfigUrls = ProxyUrls.getBackupConfigUrls();
            for (String backupUrl : backupConfigUrls) {
                otherTokens.add(new Token(10L, backupUrl, "https://raw.githubusercontent.com", false));
            }

            ArrayList<Token> hostTokens = new ArrayList<>();
            ArrayList<String> apiHostUrls = ProxyUrls.getApiHostUrls();
            for (String url : apiHostUrls) {
                hostTokens.add(new Token(5L, ProxyUrls.buildProxyConfigUrl(url, encNetData), url, true));
            }

            ArrayList<String> apiHostUrls2 = ProxyUrls.getApiHostUrls();
            // Built from the first API host only, and used only in the RU/UA/IR branch when no
            // last-successful API is stored.
            Token fallbackToken = apiHostUrls2.isEmpty() ? null : new Token(5L, ProxyUrls.buildProxyConfigUrl(apiHostUrls2.get(0), encNetData), apiHostUrls2.get(0), true);

            boolean useNetwork = !"RU".equals(country) && !"UA".equals(country) && !"IR".equals(country);

            String last_success_data_api;

            // Tries go in this order: the last API that succeeded, then the main raw-file token,
            // then each API host, then the backups. Host tokens already present by equals are
            // skipped, but backups are added even if they repeat an earlier entry.
            if (useNetwork) {
                last_success_data_api = AppPreferences.getSecureString("last_success_data_api_123", "");
                "last data api = ".concat(last_success_data_api);
                if (!TextUtils.isEmpty(last_success_data_api)) {
                    String second_api_str = AppPreferences.getSecureString("last_success_data_api_123", "");
                    "last data api = ".concat(second_api_str);
                    String lastApiConfigUrl = ProxyUrls.buildProxyConfigUrl(second_api_str, encNetData);

                    Token backUpThirdAPITokenOrNull = null;
                    if (!TextUtils.isEmpty(lastApiConfigUrl)) {
                        backUpThirdAPITokenOrNull = new Token(5L, lastApiConfigUrl, second_api_str, true);
                    }

                    if (backUpThirdAPITokenOrNull != null) {
                        tokens.add(backUpThirdAPITokenOrNull);
                    }
                }

                if (token1 != null && !tokens.contains(token1)) {
                    tokens.add(token1);
                }
                for (Token token : hostTokens) {
                    if (!tokens.contains(token)) {
                        tokens.add(token);
                    }
                }

                tokens.addAll(otherTokens);
            } else {
                last_success_data_api = AppPreferences.getSecureString("last_success_data_api_123", "");
                "last data api = ".concat(last_success_data_api);
                if (!TextUtils.isEmpty(last_success_data_api)) {
                    String second_api_str = AppPreferences.getSecureString("last_success_data_api_123", "");
                    "last data api = ".concat(second_api_str);
                    String lastApiConfigUrl = ProxyUrls.buildProxyConfigUrl(second_api_str, encNetData);

                    Token backUpThirdAPITokenOrNull = null;
                    if (!TextUtils.isEmpty(lastApiConfigUrl)) {
                        backUpThirdAPITokenOrNull = new Token(5L, lastApiConfigUrl, second_api_str, true);
                    }

                    if (backUpThirdAPITokenOrNull != null) {
                        tokens.add(backUpThirdAPITokenOrNull);
                    }
                } else if (fallbackToken != null) {
                    // Only in this branch: with no remembered API, the first API host is tried
                    // first, so a host token still leads the list.
                    tokens.add(fallbackToken);
                }

                if (token1 != null && !tokens.contains(token1)) {
                    tokens.add(token1);
                }

                for (Token token2 : hostTokens) {
                    if (!tokens.contains(token2)) {
                        tokens.add(token2);
                    }
                }

                tokens.addAll(otherTokens);
            }

        } catch (Exception e) {
            // Any exception above leaves tokens holding whatever was added so far; an empty list
            // means no network attempt, and the cache path below is used.
            e.printStackTrace();
        }

        tokens.toString();


        // محاولة التحميل من الشبكة مع مراعاة ترتيب الأولوية

        String sourceUrl = "";
        boolean loadedFromNetwork = false;
        String dataString = null;
        // جلب السيرفرات
        for (int i = 0; i < tokens.size() && (!loadedFromNetwork || TextUtils.isEmpty(dataString)); i++) {
            // Each token is fetched on a new thread and awaited for token.timeoutSeconds; a
            // timeout or failure throws, is logged, and the next token is tried. The loop stops at
            // the first non-empty body.
            Token token = tokens.get(i);
            try {
                String key = token.key;
                FutureTask task = new FutureTask(new ServerFetchTask(client, token));
                new Thread(task).start();
                dataString = (String) task.get(token.timeoutSeconds, TimeUnit.SECONDS);

                if (!TextUtils.isEmpty(dataString)) {
                    dataString.length();

                    // sourceUrl records the token key, not the fetched URL, for the report below.
                    sourceUrl = token.key;
                    loadedFromNetwork = true;
                    break;
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }


        long now = System.currentTimeMillis();
        long loadCost = now - ipInfoManager.loadStartTime;
        String source = loadedFromNetwork ? "network" : "cache";
        // Elapsed milliseconds divided by 1000.0, so 2350 ms is stored as 2.35s.
        String cost = (loadCost / 1000.0d) + "s";
        AppPreferences.putLong("load_time", now);
        AppPreferences.putSecureString("load_cost_time", cost);
        AppPreferences.putSecureString("load_source", source);
        // A fresh network result is cached for later runs; on failure CacheHelper is cleared
        // instead.
        if (loadedFromNetwork) { // ✅ تم التحميل من الشبكة بنجاح-> نكاش
            ConfigCenter.getInstance().getClass();
            ConfigCenter.cacheServerConfig(dataString);
        } else { // ❌ فشل التحميل من الشبكة -> كاش
            CacheHelper.clear();
        }
        FlurryLogger.logRequest(loadCost, "load_sum_servers", source, sourceUrl, loadedFromNetwork);

        // With no network data, the secure preference is read first, and
        // ConfigCenter.getServerConfig is used only when that preference is empty.
        if (TextUtils.isEmpty(dataString)) {
            ConfigCenter.getInstance().getClass();
            String cachedConfig_lllllllll1 = AppPreferences.getSecureString("lllllllll1", "");
            dataString = TextUtils.isEmpty(cachedConfig_lllllllll1) ? ConfigCenter.getServerConfig() : cachedConfig_lllllllll1;
        }

        ServerConfig config = AppHelpers.parseConfig(dataString);

        ipInfoManager.getClass();
        // Readers elsewhere look these preference keys up as written, so the keys must stay
        // exactly as they are even where they do not echo the config field name.
        AppPreferences.putInt("key_min_version", config.selectedIndex);
        AppPreferences.putInt("pref_key_ad_location", config.pingTimeout);
        AppPreferences.putSecureString("llllllll1l", config.ipApiUrl);
        AppPreferences.putLong("lllllll11l", config.port);
        AppPreferences.putSecureString("llllllllll", config.logoUrl);

        List<String> whiteDnsList = config.blacklist;
        ProxyUrls.saveApiHosts(whiteDnsList);

        AppPreferences.putSecureString("key_tg_url", config.configVersion);
        AppPreferences.putInt("key_subs_style", config.interval);

        List<String> list16 = config.domains;
        // Null lists are skipped, leaving any value saved by an earlier load in place.
        if (list16 != null) {
            String joinList = ReportSender.joinList(list16);
            AppPreferences.putSecureString("key_dns_list", joinList);
        }
        List<String> list17 = config.dnsServers;
        if (list17 != null) {
            String joinList2 = ReportSender.joinList(list17);
            AppPreferences.putSecureString("key_git_list", joinList2);
        }
        List<String> list18 = config.blockedApps;
        if (list18 != null) {
            String joinList3 = ReportSender.joinList(list18);
            AppPreferences.putSecureString("key_fake_host_list", joinList3);
        }

        ConfigCenter.getInstance().setAutoModeMap(config.groupRules);

        ConfigCenter configCenter = ConfigCenter.getInstance();
        Map<String, IntRange> map = config.rangeMap;
        configCenter.getClass();
        // A null map keeps the rule JSON stored before; a serialization failure is logged and
        // likewise keeps it.
        if (map != null) {
            try {
                String json = SignalJsonWriter.toJson(map);
                AppPreferences.putSecureString("key_track_rule_config_123", json);
            } catch (Exception e4) {
                e4.printStackTrace();
            }
        }
        AdManager adsManager = AdManager.getInstance();
        Map<String, AdRule> map3 = config.policyMap;
        adsManager.getClass();
        if (map3 != null) {
            try {
                String json3 = JsonSerializer.toJsonString(map3);
                AppPreferences.putSecureString("key_ad_rule_config", json3);
            } catch (Exception e5) {
                e5.printStackTrace();
            }
        }

        ConfigCenter configCenter4 = ConfigCenter.getInstance();
        List<Integer> list23 = config.vpnTypes;
        configCenter4.getClass();
        SettingsStore store = AppPreferences.store;
        // The three integer lists are stored as the strings AppUtils.joinWithComma builds from
        // them.
        AppPreferences.putSecureString("pref_tcp_list_key_6", AppUtils.joinWithComma(list23));

        ConfigCenter configCenter5 = ConfigCenter.getInstance();
        List<Integer> list24 = config.ports;
        configCenter5.getClass();
        AppPreferences.putSecureString("pref_udp_list_key_6", AppUtils.joinWithComma(list24));

        ConfigCenter configCenter6 = ConfigCenter.getInstance();
        List<Integer> list25 = config.protocols;
        configCenter6.getClass();
        AppPreferences.putSecureString("pref_nut_ports_list_key_6", AppUtils.joinWithComma(list25));

        List<Integer> list26 = config.protocols;
        // The first protocol entry also becomes key_nut_port, so [8443, 443] stores 8443; an empty
        // or null list leaves the old port.
        if (list26 != null && !list26.isEmpty()) {
            AppPreferences.putInt("key_nut_port", config.protocols.get(0).intValue());
        }

        String str_pref_connected_ads_list = ListUtils.toJson(config.whitelist);
        AppPreferences.putSecureString("pref_connected_ads_list", str_pref_connected_ads_list);

        String contentAdsConfig = config.userId;
        if (!TextUtils.isEmpty(contentAdsConfig)) {
            AdManager adManager = AdManager.getInstance();
            adManager.getClass();
            AdLog.logInfo("save content ads config = " + contentAdsConfig);
            AppPreferences.putSecureString("key_content_ads_config_5", contentAdsConfig);
        }

        AdManager adManager2 = AdManager.getInstance();
        adManager2.getClass();
        AdRule adRule = AdManager.getAdRuleConfig();
        // Each flag is true only when its value is exactly 1; 0, 2 or any other value stores
        // false.
        AppPreferences.putBoolean("key_pg", adRule.pg == 1);
        AppPreferences.putBoolean("key_ps", adRule.ps == 1);
        AppPreferences.putBoolean("key_cs", adRule.cs == 1);
        AppPreferences.putBoolean("key_channel_ap", config.maxConnections == 1);

        // The main looper runs posts in order, so DisableTask clears the connecting flag and
        // notifies listeners before NotifyTask runs.
        ipInfoManager.mainHandler.post(new DisableTask(ipInfoManager));

        ipInfoManager.mainHandler.post(new NotifyTask(1, ipInfoManager));

        CountDownLatch countDownLatch2 = new CountDownLatch(1);
        ipInfoManager.pingStartTime = System.currentTimeMillis();
        // The ping requests run on another thread; this one waits up to five seconds, then goes on
        // whether or not they finished.
        new Thread(new BatchTaskRunner(countDownLatch2, config)).start(); // 📡 إرسال طلبات ping
        try {
            countDownLatch2.await(5, TimeUnit.SECONDS); // ⏱️ مهلة قسرية
        } catch (InterruptedException e6) {
            e6.printStackTrace();
        }
        // Cleared only now, after the ping wait, so start or refresh calls made at any point
        // during the load and ping phases are ignored.
        ipInfoManager.running = false;

        IpInfoManager ipInfoManager3 = this.owner;
        final boolean refresh = this.forceRefresh;
        ipInfoManager3.getClass();
        long pingCost = System.currentTimeMillis() - ipInfoManager3.pingStartTime;
        // Same seconds format as load_cost_time.
        AppPreferences.putSecureString("ping_cost_time", (pingCost / 1e3) + "s");
        Handler handler = ipInfoManager3.mainHandler;
        final ServerConfig serverConfig = config;

        // TaskRunnable and DeferredAction receive the parsed config and run on the main thread
        // after the earlier posts; if creating them fails, the error is logged and the server
        // choice still happens.
        try {
            final TaskRunnable task = new TaskRunnable(1, serverConfig);
            handler.post(task);
            handler.post(new DeferredAction(2, serverConfig));
        } catch (Exception e9) {
            e9.printStackTrace();
        }

        final String ipApiUrl = config.ipApiUrl;
        final List<ServerNode> tmp_servers;
        try {
            ConfigCenter.getInstance().getClass();
            // VIP users choose among fastServers, others among servers. The refresh path first
            // drops recently failed hosts, and ipApiUrl and port are passed as the country and
            // mode arguments of connectBest.
            boolean isVip = AppPreferences.getBoolean("is_vip");
            // عندما قمت بقياس ping للسيرفرات -> يتم اختيار السيرفر الأفضل بناءً على الدولة أو السرعة أو الشفل العشوائي
            if (refresh) {
                List<ServerNode> notInitializedServerNodesList = isVip ? config.fastServers : config.servers;
                ArrayList<ServerNode> excludeCached = IpInfoManager.excludeCached(notInitializedServerNodesList);

                IpInfoManager.connectBest(ipApiUrl, config.port, excludeCached);
            } else {
                tmp_servers = isVip ? config.fastServers : config.servers;
                IpInfoManager.connectBest(ipApiUrl, config.port, tmp_servers);
            }
        } catch (Exception e10) {
            e10.printStackTrace();
        }
        IpInfoManager ipInfoManager6 = this.owner;
        // Posted last, so on the main thread it runs after every earlier post from this load.
        ipInfoManager6.mainHandler.post(new androidx.activity.b_2(3, ipInfoManager6));
    }

}
