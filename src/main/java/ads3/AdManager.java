/*
 * Keeps one process-wide manager that reads the ad configuration from preferences or a built-in
 * default, loads ads per place through SyncAdLoader, holds loaded ads in a shared cache list and
 * shows them into an activity, reporting failures as numeric string codes. loadAd drops
 * unavailable cached ads, applies the region gates and the per-place loading flags, then starts a
 * loader. showAd takes an ad cached for the place, or else borrows one cached for another place
 * that shares an ad source. setShowingAd takes a shown ad out of the cache, and onActivityCreated
 * records the activity that loads prefer as their context. A few static helpers also update the
 * rate dialog preferences.
 */
package ads3;

import adconfig.AdConfigItem;
import adconfig.AdRule;
import adconfig.AdSourceBean;
import adconfig.AdsConfig;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.o_2;
import androidx.lifecycle.x0;

import app.ads.SyncAdLoader;
import app.ads.fullscreen.BaseAd;
import app.ads6.AdCallback;
import app.ads6.AdLoadCallback;
import app.base.AdUtils;
import app.data.AppPreferences;
import app.util2.AdsPrefs;
import app.util2.AppHolder;
import app.util2.TimeUtil;

import com.alsano.secure.fast.browser.audience.R;

import defaults.DefaultConfig;

import logging.AdLog;
import util.AppContext;
import util.AppUtils;
import androidx.core.content.ContextCompat;
import rate.RatePreferences;
import report.ReportSender;
import text.StringAppender;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public final class AdManager {
    /**
     * Created lazily by getInstance2; the other static helpers reach the manager through it.
     */
    public static AdManager instance;

    public boolean ready;
    /**
     * Raw list of BaseAd shared by every place; an ad belongs to the place named by its place
     * field, which showAd may rewrite.
     */
    public final ArrayList cachedAds;

    /**
     * Per-place busy flags set through setPlaceFlag and read through getPlaceFlag; loadAd skips a
     * place while its flag is true.
     */
    public boolean startShown;
    public boolean homeShown;
    public boolean levelShown;
    public boolean connShown;
    /**
     * Time the matching flag was set true, or -1 while it is false; getPlaceFlag only expires a
     * flag whose time is not -1.
     */
    public long startShownMs = -1;
    public long homeShownMs = -1;
    public long levelShownMs = -1;
    public long connShownMs = -1;
    public AdsConfig adsConfig;
    public Activity currentActivity;
    public int blockBgColor;
    public int retryCount = 0;
    /**
     * The native ad views' theme: 0 light, 1 dark.
     */
    public int theme;
    /**
     * Whether this user is among the quarter that sample mode 1 loads ads for, drawn once per
     * process.
     */
    public boolean isSampledUser = new Random().nextInt(4) == 0;
    public boolean vpnConnected;
    public BaseAd showingAd;

    public AdManager() {
        Application application = AppHolder.getApplication();
        // Needs AppHolder to hold the Application already, because the color is resolved from its
        // resources.
        blockBgColor = ContextCompat.getColor(application, R.color.ad_color_block_bg);
        cachedAds = new ArrayList();
    }

    public static boolean isAdsEnabled() {
        return AdsPrefs.getInstance().getBoolean("key_ads_enable_s1", true);
    }

    public static boolean isDebugLogEnabled() {
        return AdsPrefs.getInstance().getBoolean("key_show_debug_log_s1", false);
    }

    /**
     * Despite the name, this calls loadAd without a callback for conn, home and level, so each
     * call first drops unavailable cached ads and then may start a load.
     */
    public void clearHomeLevelConnCache() {
        getInstance2().loadAd("conn", null);
        getInstance2().loadAd("home", null);
        getInstance2().loadAd("level", null);
    }

    /**
     * Same as clearHomeLevelConnCache plus the start place, loaded first.
     */
    public void clearAllPlaceCache() {
        getInstance2().loadAd("start", null);
        getInstance2().loadAd("conn", null);
        getInstance2().loadAd("home", null);
        getInstance2().loadAd("level", null);
    }

    /**
     * True only when ads are on, the place exists with a nonzero status and getCachedAd finds an
     * available ad; any exception gives false.
     */
    public static boolean hasValidCache(String adPlaceId) {
        try {
            if (isAdsEnabled()) {
                AdConfigItem placeEntity = getInstance2().getPlaceConfig(adPlaceId);
                if (placeEntity == null) {
                    return false;
                }

                if (placeEntity.status == 0) {
                    return false;
                }

                BaseAd cachedAd = getInstance2().getCachedAd(adPlaceId);

                if (cachedAd != null) {
                    AdLog.info("adPlaceId = " + adPlaceId + " has valid cache ads.");
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static AdRule getAdRuleConfig() {
        // Built-in fallback rules as JSON keyed by country code, with ALL as the catch-all entry.
        String defaultRuleJson = "{\"RU\": {\"pg\": 0, \"ps\": 1, \"am\": \"max\", \"cs\": 0}, \"UA\": {\"pg\": 0, \"ps\": 1, \"am\": \"max\", \"cs\": 0}, \"IR\": {\"pg\": 1, \"ps\": 1, \"am\": \"admob\", \"cs\": 1}, \"MM\": {\"pg\": 1, \"ps\": 1, \"am\": \"admob\", \"cs\": 1}, \"ALL\": {\"pg\": 1, \"ps\": 1, \"am\": \"admob\", \"cs\": 0}}";
        HashMap ruleConfigMap = null;
        String userCountry = AdUtils.getUserCountry();

        try {
            // A stored rule map overrides the built-in one; an empty stored value falls back to
            // the built-in JSON, so the else branch below is reached only if that string were
            // empty.
            String secureString = AppPreferences.getSecureString("key_ad_rule_config", "");
            if (TextUtils.isEmpty(secureString)) {
                secureString = defaultRuleJson;
            }

            if (!TextUtils.isEmpty(secureString)) {
                ruleConfigMap = x0.m(secureString);
            } else {
                ruleConfigMap = new HashMap();
                ruleConfigMap.put("ALL", new AdRule());
            }
        } catch (Exception e) {
            e.printStackTrace();
            ruleConfigMap = new HashMap();
            ruleConfigMap.put("ALL", new AdRule());
        }

        AdRule curCountryRule = null;
        try {
            if (ruleConfigMap != null) {
                // Looks up the user's country first, then ALL; for example a country absent from
                // the map, such as DE with the built-in JSON, gets the ALL rule.
                curCountryRule = (AdRule) ruleConfigMap.get(userCountry);

                if (curCountryRule == null) {
                    curCountryRule = (AdRule) ruleConfigMap.get("ALL");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Guarantees a non-null rule even when neither the country nor ALL is present.
        if (curCountryRule == null) {
            curCountryRule = new AdRule();
        }

        AdRule finalCurCountryRule = curCountryRule;

        "ad rule map get cur = ".concat(ReportSender.describe(finalCurCountryRule));

        return curCountryRule;
    }

    /**
     * Lazily creates the single instance inside a lock on the class, checking for null again after
     * taking the lock so that two racing callers build it once.
     */
    public static AdManager getInstance2() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }

        return instance;
    }

    /**
     * A missing or non-positive stored time means no request has been recorded, so requests are
     * allowed; otherwise 30000 ms must have passed, e.g. last at 10000 and now 35000 gives 25000,
     * which is too soon.
     */
    public static boolean canRequestAds() {
        long lastTime = AppPreferences.getLong("key_last_ads_request_ms", -1L);
        return lastTime <= 0 || System.currentTimeMillis() - lastTime >= 30000;
    }

    /**
     * Error codes passed to the listener: -1 ads off, -5 no activity, -2 place missing, disabled
     * or its lookup threw, -4 no usable ad, -3 the chosen ad refused to show. Unlike
     * isPlaceEnabled, the VIP flag is not checked here.
     */
    public void showAd(Activity activity, String adPlaceId, AdCallback listener) {
        if (!isAdsEnabled()) {
            listener.onError("-1");
            return;
        }

        if (activity == null) {
            listener.onError("-5");
            return;
        }

        try {
            AdConfigItem placeConfig = getInstance2().getPlaceConfig(adPlaceId);
            if (placeConfig == null || placeConfig.status == 0) { // 0 disables the place
                listener.onError("-2");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            listener.onError("-2");
            return;
        }

        AdManager instance2 = getInstance2();

        BaseAd curAd = null;

        try {
            AdConfigItem placeEntity = instance2.getPlaceConfig(adPlaceId);
            if (placeEntity != null) {
                ArrayList cachedAds = instance2.cachedAds;
                Iterator iterator2 = cachedAds.iterator();
                // No break, so when several available ads belong to the place the last one in the
                // list is used.
                while (iterator2.hasNext()) {
                    BaseAd adObject = (BaseAd) iterator2.next();
                    if (adObject != null && TextUtils.equals(adObject.place, placeEntity.placeId) && adObject.isAvailable()) {
                        curAd = adObject;
                    }
                }

                if (curAd == null) {
                    // Collects the source ids of this place so that an ad loaded for another place
                    // from the same source can be reused.
                    ArrayList sourceList = new ArrayList();

                    List<AdSourceBean> adSourceList = placeEntity.adSources;
                    if (adSourceList != null) {
                        for (AdSourceBean adSourceBean : adSourceList) {
                            sourceList.add(adSourceBean.sourceId);
                        }
                    }

                    Iterator iterator = cachedAds.iterator();
                    while (iterator.hasNext()) {
                        BaseAd viewAdObject = (BaseAd) iterator.next();
                        if (viewAdObject != null && sourceList.contains(viewAdObject.config.sourceId) && viewAdObject.isAvailable()) {
                            // borrow the first ad cached for another place that shares an ad source
                            curAd = viewAdObject;

                            AdLog.info("adPlaceId = " + adPlaceId + " get other place ads to show raw adPlaceId = " + viewAdObject.place);

                            // The borrowed ad is relabelled and restyled as this place, so later
                            // lookups treat it as belonging here.
                            viewAdObject.place = adPlaceId;
                            viewAdObject.setStyle(placeEntity.style);
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (curAd != null) {
            // The callback is attached before show so the ad can report its events to this caller.
            curAd.callback = listener;
            if (curAd.show(activity)) {
                AdLog.info(StringAppender.concat("adPlaceId = ", adPlaceId, " show"));
            } else {
                AdLog.info(StringAppender.concat("adPlaceId = ", adPlaceId, " cache invalid"));
                listener.onError("-3");
            }
        } else {
            listener.onError("-4");
        }
    }

    /**
     * Returns the busy flag for the four known places and false for any other place or null. A set
     * flag is cleared here once TimeUtil.getElapsedTime(1000, time set) exceeds 60 in either
     * direction, so a load that never clears its flag blocks the place only for a limited time.
     */
    public final boolean getPlaceFlag(AdConfigItem placeEntity) {
        if (placeEntity != null) {
            if (TextUtils.equals(placeEntity.placeId, "start")) {
                long elapsedTime = TimeUtil.getElapsedTime(1000, startShownMs);

                if (startShown && startShownMs != -1 && Math.abs(elapsedTime) > 60) {
                    startShown = false;
                }

                return startShown;
            } else if (TextUtils.equals(placeEntity.placeId, "home")) {
                long elapsedTime = TimeUtil.getElapsedTime(1000, homeShownMs);

                if (homeShown && homeShownMs != -1 && Math.abs(elapsedTime) > 60) {
                    homeShown = false;
                }

                return homeShown;
            } else if (TextUtils.equals(placeEntity.placeId, "level")) {
                long elapsedTime = TimeUtil.getElapsedTime(1000, levelShownMs);

                if (levelShown && levelShownMs != -1 && Math.abs(elapsedTime) > 60) {
                    levelShown = false;
                }

                return levelShown;
            } else if (TextUtils.equals(placeEntity.placeId, "conn")) {
                long elapsedTime = TimeUtil.getElapsedTime(1000, connShownMs);

                if (connShown && connShownMs != -1 && Math.abs(elapsedTime) > 60) {
                    connShown = false;
                }

                return connShown;
            }
        }
        return false;
    }

    /**
     * False for VIP users, when ads are off, or when the place is missing, has status 0 or its
     * lookup throws.
     */
    public final boolean isPlaceEnabled(String adPlaceId) {
        if (AdsPrefs.getInstance().getBoolean("key_is_vip_s1", false)) {
            return false;
        }

        if (!isAdsEnabled()) {
            return false;
        }

        try {
            AdConfigItem placeConfig = getPlaceConfig(adPlaceId);
            if (placeConfig == null || placeConfig.status == 0) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Returns the first configured place whose id matches, or null for an empty id or a missing
     * configuration or place list.
     */
    public final AdConfigItem getPlaceConfig(String placeId) {
        if (!TextUtils.isEmpty(placeId) && getAdsConfig() != null && getAdsConfig().places != null) {
            for (AdConfigItem place : getAdsConfig().places) {
                if (place.placeId.equals(placeId)) {
                    return place;
                }
            }
        }
        return null;
    }

    /**
     * Parses the configuration once and keeps it in adsConfig; while that field is non-null, later
     * preference changes are not read. A parse failure leaves it null, so the next call tries
     * again.
     */
    public final AdsConfig getAdsConfig() {
        try {
            if (adsConfig == null) {
                String adsConfigJson = AdsPrefs.getInstance().prefs.getString("key_ads_config_s1", "");
                if (TextUtils.isEmpty(adsConfigJson)) {
                    String data2 = DefaultConfig.getDefault();
                    adsConfigJson = data2;
                }
                AdsConfig fromJson = o_2.j(adsConfigJson);
                adsConfig = fromJson;
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }

        return adsConfig;
    }

    /**
     * cacheMode 0 returns the last available ad for the place, cacheMode 1 returns the first one
     * through findCachedAd, and any other mode or an exception returns null.
     */
    public final BaseAd getCachedAd(String adPlaceId) {
        try {
            AdConfigItem placeEntity = getPlaceConfig(adPlaceId);
            if (placeEntity == null) {
                return null;
            }

            if (placeEntity.cacheMode == 0) {
                BaseAd curAd = null;
                Iterator iterator = cachedAds.iterator();
                while (iterator.hasNext()) {
                    BaseAd adObject = (BaseAd) iterator.next();
                    if (adObject != null && TextUtils.equals(adObject.place, placeEntity.placeId) && adObject.isAvailable()) {
                        curAd = adObject;
                    }
                }

                return curAd;

            } else if (placeEntity.cacheMode == 1) {
                return findCachedAd(placeEntity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Gathers every available ad whose place matches and returns the first in cache order, or null
     * when none match.
     */
    public final BaseAd findCachedAd(AdConfigItem placeEntity) {
        ArrayList list = new ArrayList();
        ArrayList cachedAds = this.cachedAds;

        Iterator iterator = cachedAds.iterator();
        while (iterator.hasNext()) {
            BaseAd viewAdObject = (BaseAd) iterator.next();
            if (TextUtils.equals(viewAdObject.place, placeEntity.placeId) && viewAdObject.isAvailable()) {
                list.add(viewAdObject);
            }
        }

        if (!list.isEmpty()) {
            return (BaseAd) list.get(0);
        }
        return null;
    }

    public final void loadAd(String adPlaceId, AdLoadCallback listener) {
        // Drops null and unavailable ads first, so the cache holds only usable ads before any
        // check below.
        Iterator iterator = cachedAds.iterator();
        while (iterator.hasNext()) {
            BaseAd cachedAd = (BaseAd) iterator.next();
            if (cachedAd == null || !cachedAd.isAvailable()) {
                AdLog.debug("remove invalid cache ads adObject = " + cachedAd);
                iterator.remove();
            }
        }

        boolean canUseInternet = true;

        if (AdUtils.isRestrictedRegion()) {
            getInstance2().getClass();
            Context appContext = AppContext.get();
            String packageName = AppUtils.getPackageName();

            PackageManager pm = appContext.getPackageManager();

            long firstInstallTime = -1;
            try {
                PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
                firstInstallTime = packageInfo.firstInstallTime;
            } catch (Exception e) {
                e.printStackTrace();
            }

            // no ads during the first 30 minutes after install
            canUseInternet = firstInstallTime > 0 && (System.currentTimeMillis() - firstInstallTime < 1800000) ? false : true;
        }

        if (!canUseInternet) {
            if (listener != null) {
                listener.onFailure("-1200");
            }
            return;
        }

        // In restricted regions requests are also throttled by canRequestAds, reported as -1300.
        if (AdUtils.isRestrictedRegion()) {
            getInstance2().getClass();
            boolean canRequest = canRequestAds();
            if (!canRequest) {
                if (listener != null) {
                    listener.onFailure("-1300");
                }
                return;
            }
        }

        try {
            boolean isPlaceEnabled = isPlaceEnabled(adPlaceId);
            if (isPlaceEnabled) {
                AdConfigItem placeConfig = getPlaceConfig(adPlaceId);
                BaseAd cachedAd2 = getInstance2().getCachedAd(adPlaceId);
                if (cachedAd2 != null) {
                    // A valid cached ad is returned to the listener as an immediate result instead
                    // of loading another.
                    AdLog.debug("adPlaceId = " + adPlaceId + " already cache a valid ads，abort loading, flag = 0");

                    if (listener != null) {
                        listener.onResult(cachedAd2, true);
                    }
                } else {
                    boolean p = getPlaceFlag(placeConfig);

                    // While the place is marked busy the load is skipped and the listener is not
                    // called in this branch.
                    if (p) {
                        AdLog.warn("adPlaceId = " + placeConfig.placeId + " is loading, abort loading, flag = 0");
                    } else {
                        Context context;

                        // Prefers the live StartActivity or MainActivity recorded by
                        // onActivityCreated; a destroyed or missing one falls back to the
                        // application context.
                        Activity activity = this.currentActivity;
                        if (activity != null && !activity.isDestroyed()) {
                            context = this.currentActivity;
                        } else {
                            context = AppContext.get();
                        }

                        SyncAdLoader loader = new SyncAdLoader(context, placeConfig);
                        loader.listener = listener;
                        loader.startLoad();
                    }
                }
            } else if (listener != null) {
                // -100 covers a place that is disabled or VIP-blocked, and also any exception
                // thrown while loading.
                listener.onFailure("-100");
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onFailure("-100");
            }
        }
    }

    public final void logCacheList() {
        StringBuilder stringSb = new StringBuilder();
        for (BaseAd viewAdObject : (ArrayList<BaseAd>) this.cachedAds) {
            stringSb.append("\n").append(viewAdObject.toString()).append("\n");
        }

        AdLog.info("cache ads cur flag = 0 list = " + stringSb.toString());
    }

    /**
     * Removes only the first entry equal to the ad, and logs the cache before and after; an ad not
     * in the cache is ignored.
     */
    public final void removeCache(BaseAd adObject) {
        ArrayList arrayList = this.cachedAds;
        int indexOf = arrayList.indexOf(adObject);

        if (indexOf != -1) {
            logCacheList();

            AdLog.info("adPlaceId = " + adObject.place + " removeCacheIndex = " + indexOf);

            arrayList.remove(indexOf);

            logCacheList();

        }
    }

    /**
     * Setting true stamps the current time and setting false resets it to -1, which getPlaceFlag
     * relies on for expiry; unknown places are ignored.
     */
    public final void setPlaceFlag(AdConfigItem placeId, boolean p) {
        if (placeId != null) {
            if (TextUtils.equals(placeId.placeId, "start")) {
                this.startShown = p;
                if (p) {
                    this.startShownMs = System.currentTimeMillis();
                } else {
                    this.startShownMs = -1;
                }

            } else if (TextUtils.equals(placeId.placeId, "home")) {
                this.homeShown = p;
                if (p) {
                    this.homeShownMs = System.currentTimeMillis();
                } else {
                    this.homeShownMs = -1;
                }

            } else if (TextUtils.equals(placeId.placeId, "level")) {
                this.levelShown = p;
                if (p) {
                    this.levelShownMs = System.currentTimeMillis();
                } else {
                    this.levelShownMs = -1;
                }

            } else if (TextUtils.equals(placeId.placeId, "conn")) {
                this.connShown = p;
                if (p) {
                    this.connShownMs = System.currentTimeMillis();
                } else {
                    this.connShownMs = -1;
                }

            }
        }
    }

    /**
     * Only StartActivity and MainActivity are kept as currentActivity. The reference stays until
     * the next match replaces it.
     */
    public final void onActivityCreated(Activity activity) {
        String className = activity.getClass().getSimpleName();

        AdLog.info("cur ac created = ".concat(className));

        if (TextUtils.equals(className, "StartActivity") || TextUtils.equals(className, "MainActivity")) {
            currentActivity = activity;
        }
    }

    public static AdManager getInstance() {
        return getInstance2();
    }

    public static boolean isAdEnabled() {
        return isAdsEnabled();
    }

    public static AdsConfig getAdConfig() {
        return getInstance2().getAdsConfig();
    }

    public final AdConfigItem getAdConfig(String placeId) {
        return getPlaceConfig(placeId);
    }

    public final AdConfigItem getConfigItem(String placeId) {
        return getPlaceConfig(placeId);
    }

    public final BaseAd getLoadedAd(String placeId) {
        return getCachedAd(placeId);
    }

    /**
     * Alias of getPlaceFlag, so it may also expire a stale flag.
     */
    public final boolean isLoading(AdConfigItem place) {
        return getPlaceFlag(place);
    }

    public final void setLoading(AdConfigItem place, boolean loading) {
        setPlaceFlag(place, loading);
    }

    public final boolean isPlaceActive(String placeId) {
        return isPlaceEnabled(placeId);
    }

    /**
     * Returns the request throttle result of canRequestAds.
     */
    public final boolean isConfigReady() {
        return canRequestAds();
    }

    public final void saveLoadedAds() {
        logCacheList();
    }

    /**
     * The connect screen's ad is showing; it has left the cache (setShowingAd), which is logged.
     */
    public final void handleAdLoaded() {
        logCacheList();
    }

    /**
     * The ad about to show leaves the cache, so it is shown once.
     */
    public final void setShowingAd(BaseAd ad) {
        showingAd = ad;
        removeCache(ad);
    }

    /**
     * Loads the places the splash does not: home, level and conn.
     */
    public static void preloadAds() {
        getInstance2().clearHomeLevelConnCache();
    }

    /**
     * The rate dialog was shown once more ("rate_try_show_times_key" in the rate preferences).
     */
    public static void onRateShown() {
        SharedPreferences prefs = RatePreferences.getRatePreferences();
        prefs.edit().putInt("rate_try_show_times_key", prefs.getInt("rate_try_show_times_key", 0) + 1).apply();
    }

    /**
     * Five stars: opens the app's store page to rate it there.
     */
    public static void onFiveStarRate(Context context) {
        // Uses a market scheme link with the app's own package; if no activity can handle it, the
        // exception is printed and nothing opens.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + AppUtils.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Remembers that the user rated the app well ("has_rate_good_key").
     */
    public static void onFiveStarRateDone() {
        RatePreferences.getRatePreferences().edit().putBoolean("has_rate_good_key", true).apply();
    }
}
