/*
 * Loads an ad for one configured place by walking its ordered source list as a waterfall, one
 * source at a time. startLoad marks the place as loading in AdManager and hands the source at
 * loadPosition to loadFromSource, which applies gating checks and then starts the network request
 * for that source's network and format. Any rejection or callback failure goes to loadNextOrFail,
 * which increments loadPosition and tries the next source, until the list runs out. Success
 * arrives through the per-format callbacks, which call addRequestRecord, reportRequests and
 * handleLoadSuccess to cache the ad. loadPosition, requestRecords and loadStartTime are shared by
 * all of these steps and by the callbacks, so they hold state for a single pass through the list.
 */
package app.ads;

import a8.AdRequest;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.alsano.secure.fast.browser.audience.event.LoadAdsFailedEvent;
import com.alsano.secure.fast.browser.audience.event.LoadAdsSuccessEvent;
import com.alsano.secure.fast.browser.base.report.param.AdEventParam;
import com.alsano.secure.fast.browser.base.report.param.AdRequestParam;

import adguard.AdClickGuard;

import app.base.AdUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

import adconfig.AdConfigItem;
import adconfig.AdSourceBean;
import app.ads.fullscreen.AdvNavLoader;
import app.ads.fullscreen.BaseAd;
import app.ads.fullscreen.FbInterstitialLoader;
import app.ads.fullscreen.FbNativeLoader;
import app.ads.fullscreen.InterstitialAd2;
import app.ads.fullscreen.InterstitialLoadListener;
import app.ads.fullscreen.RewardAdLoader;
import app.ads.fullscreen.RewardedAd;
import app.ads.fullscreen.RewardedInterstitialLoadListener;
import app.ads.fullscreen.RewardedLoadListener;
import report.ReportSender;
import ads3.AdManager;
import logging.AdLog;
import app.data.AppPreferences;
import app.util2.AdsPrefs;
import app.util2.TimeUtil;
import eventparam.AdEventParamFactory;
import app.analytics3.AnalyticsTracker;
import app.ads6.AdLoadCallback;

public final class SyncAdLoader {

    public final AdConfigItem adPlace;
    /**
     * The same list object held by the config item, not a copy; it may be null, which startLoad
     * checks.
     */
    public final List<AdSourceBean> adSources;

    /**
     * Index of the source currently being tried. Only loadNextOrFail advances it, and it equals
     * adSources.size() once every source has failed.
     */
    public int loadPosition = 0;

    /**
     * Zero until startLoad runs; reportRequests skips reporting while it is zero.
     */
    public long loadStartTime;

    /**
     * Set only after the last source fails; nothing in this class clears it.
     */
    public boolean isLoadingError;

    /**
     * Holds one AdRequestParam per source attempt that reached a load callback. Sources rejected
     * by the gating checks add no record, because addRequestRecord is called only from the
     * callbacks.
     */
    public final ArrayList requestRecords = new ArrayList<>();
    /**
     * Keeps the most recently created loader for each format; releaseLoaders uses the advNav,
     * fbInterstitial and fbNative ones after a final failure.
     */
    public AdvNavLoader advNavLoader;
    public InterstitialAd2 interstitialLoader;
    public RewardedAd openLoader;
    public RewardAdLoader rewardLoader;
    public FbInterstitialLoader fbInterstitialLoader;
    public FbNativeLoader fbNativeLoader;
    public final Context context;

    /**
     * Optional; when set, it is told about the start, the success with the loaded ad, and the
     * final failure with the last error code.
     */
    public AdLoadCallback listener;

    public SyncAdLoader(Context context, AdConfigItem adConfigItem) {
        this.context = context;
        this.adPlace = adConfigItem;
        this.adSources = adConfigItem.adSources;
    }

    /**
     * Sends one "ad_request" event only when there is a place, at least one record, and a started
     * load. Any exception from building or sending the event is caught and printed, so a reporting
     * problem never interrupts loading. It runs on success from a callback and again on final
     * failure.
     */
    public void reportRequests() {
        if (adPlace != null && requestRecords.size() > 0 && loadStartTime > 0) {
            long loadConsumeTime = TimeUtil.getElapsedTime(1, this.loadStartTime);
            String placeId = this.adPlace.placeId;
            String requestTime = String.valueOf(loadConsumeTime);
            try {
                AdEventParam param = AdEventParamFactory.create();
                param.setAdPlace(placeId);
                param.setAdRequestList(this.requestRecords);
                param.setEventId("ad_request");
                param.setAdRequestTime(requestTime);
                ReportSender.send(param);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Static so the callbacks can call it with their loader. It records the source at the current
     * loadPosition, with match "1" on success and "0" on failure. Nothing is added when the
     * position is past the end of the list or the source is null. The network written comes from
     * the key_ad_network preference, not from the source's own adNetwork.
     */
    public static void addRequestRecord(SyncAdLoader syncAdLoader, boolean flag) {
        if (syncAdLoader.loadPosition < syncAdLoader.adSources.size()) {
            AdSourceBean sourceBean = syncAdLoader.adSources.get(syncAdLoader.loadPosition);
            if (sourceBean != null) {
                AdRequestParam param = new AdRequestParam();
                param.setAdKey(sourceBean.getPlacementId());
                param.setAdFloor(sourceBean.floor);
                param.setAdFormat(sourceBean.type);
                param.setAdNetwork(AppPreferences.getString("key_ad_network", ""));
                param.setMatch(flag ? "1" : "0");
                syncAdLoader.requestRecords.add(param);
            }
        }
    }

    /**
     * Clears the place's loading flag first, so a new load for the place can start afterwards.
     */
    public static void handleLoadSuccess(SyncAdLoader syncAdLoader, BaseAd baseAd) {
        AdManager.getInstance().setLoading(syncAdLoader.adPlace, false);
        // The ad is stamped with flag 0 and the current time before it joins AdManager's cache
        // list.
        baseAd.flag = 0L;
        AdManager adManager = AdManager.getInstance();
        baseAd.loadTime = System.currentTimeMillis();
        adManager.cachedAds.add(baseAd);
        adManager.saveLoadedAds();
        long loadTime = TimeUtil.getElapsedTime(1, syncAdLoader.loadStartTime);
        // Only the debug log is guarded; a bad loadPosition here cannot stop the listener, the
        // analytics event or the success event that follow.
        try {
            AdSourceBean sourceBean = syncAdLoader.adSources.get(syncAdLoader.loadPosition);
            AdLog.debug("adPlaceId = " + (syncAdLoader.adPlace != null ? syncAdLoader.adPlace.placeId : null) + " loadPosition = " + syncAdLoader.loadPosition + " adPlacementId = " + sourceBean.getPlacementId() + " time = " + loadTime + " load success flag = 0");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (syncAdLoader.listener != null) {
            syncAdLoader.listener.onLoadSuccess(baseAd, false);
        }
        AnalyticsTracker.logSimpleEvent("AdsRequestSuccess_" + syncAdLoader.adPlace.placeId);
        EventBus.getDefault().post(new LoadAdsSuccessEvent(syncAdLoader.adPlace.placeId));
    }

    /**
     * For example, with three sources and a failure at position 2, loadPosition becomes 3; 3 is
     * not below 3, so the final-failure branch runs with that error code. Only the last source's
     * code reaches the listener and the analytics event.
     */
    public void loadNextOrFail(final String errorCode) {
        // This log is guarded because the position may already be out of range when a caller fails
        // early.
        try {
            final AdSourceBean sourceBean = adSources.get(loadPosition);
            if (sourceBean != null) {
                AdLog.warn("adPlaceId = " + adPlace.placeId + " load failed，start load next position = " + loadPosition + " adPlacementId = " + sourceBean.getPlacementId());
            } else {
                AdLog.warn("adPlaceId = " + adPlace.placeId + " load failed，start load next position = " + loadPosition);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadPosition++;
        if (loadPosition < adSources.size()) {
            // Recursion: loadFromSource can call back into this method on a rejection, so a run of
            // rejected sources is handled as nested calls, one level per source.
            loadFromSource(adSources.get(loadPosition));
        } else {
            AdLog.error("adPlaceId = " + adPlace.placeId + " load final failed errorCode = " + errorCode + " size = " + adSources.size());
            isLoadingError = true;
            // Clears the loading flag so a later startLoad for the place is not refused as already
            // loading.
            AdManager.getInstance().setLoading(adPlace, false);
            if (listener != null) {
                listener.onLoadFailed(errorCode);
            }
            AnalyticsTracker.logSimpleEvent("AdResultFailed_" + adPlace.placeId + "_" + errorCode);
            reportRequests();
            EventBus.getDefault().post(new LoadAdsFailedEvent(adPlace.placeId));
            releaseLoaders();
        }
    }

    /**
     * Runs the checks in order, and the first one that fails both advances the waterfall with its
     * code and returns false, so callers must not advance again. The codes are: -500 ads disabled,
     * -300 VIP preference set, -100 null source, -1120 network blocked by AdClickGuard, -200
     * source status 0.
     */
    public boolean canLoad(AdSourceBean adSourceBean) {
        if (!AdManager.isAdEnabled()) {
            loadNextOrFail("-500");
            return false;
        } else if (AdsPrefs.getInstance().getBoolean("key_is_vip_s1", false)) {
            loadNextOrFail("-300");
            return false;
        } else if (adSourceBean == null) {
            loadNextOrFail("-100");
            return false;
        } else if (AdClickGuard.isBlocked(adSourceBean.adNetwork)) {
            loadNextOrFail("-1120");
            return false;
        } else if (adSourceBean.status == 0) { // is disable
            loadNextOrFail("-200");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Runs only after the final failure. It calls preload on whichever of the three loaders were
     * created, and leaves the AdMob interstitial, open and reward loaders untouched.
     */
    public void releaseLoaders() {
        if (advNavLoader != null) {
            advNavLoader.preload();
        }
        if (fbInterstitialLoader != null) {
            fbInterstitialLoader.preload();
        }
        if (fbNativeLoader != null) {
            fbNativeLoader.preload();
        }
    }

    /**
     * Returns null without loading when no sources remain or the place is already loading. The
     * loading flag keeps two loads of one place from running at once.
     */
    public SyncAdLoader startLoad() {
        if (adSources == null || adSources.isEmpty() || loadPosition >= adSources.size()) {
            return null;
        }
        if (AdManager.getInstance().isLoading(adPlace)) {
            AdLog.warn("adPlaceId = " + adPlace.placeId + " already loading, abort loading...flag = " + 0);
            return null;
        }
        AdManager.getInstance().setLoading(adPlace, true);
        AdLog.info("adPlaceId = " + adPlace.placeId + " start loading " + adPlace.placeId + " ads...flag = " + 0);
        // This start time is what reportRequests and handleLoadSuccess measure elapsed time from.
        loadStartTime = System.currentTimeMillis();
        AppPreferences.putLong("key_last_ads_request_ms", System.currentTimeMillis());
        if (listener != null) {
            listener.onLoadStart();
        }
        AnalyticsTracker.logSimpleEvent("AdsRequest_" + adPlace.placeId);
        // Starts at loadPosition, not 0. Reusing an instance after a success therefore begins at
        // the source that won, and after the list is exhausted the first guard returns null.
        loadFromSource(adSources.get(loadPosition));
        return this;
    }

    /**
     * Applies the place-wide gates before anything is network-specific: a disabled source (-200),
     * a configured network other than "admob" (-1000, which also stops "fb" sources), and the two
     * -400 gates. Every failed gate advances to the next source and returns.
     */
    public void loadFromSource(final AdSourceBean sourceBean) {
        String adFormat = sourceBean.type;
        String adNetWork = sourceBean.adNetwork;
        if (sourceBean.status == 0) { // is disable
            loadNextOrFail("-200");
            return;
        }
        if (!TextUtils.equals(AdManager.getAdConfig().adNetwork, "admob")) {
            loadNextOrFail("-1000");
            return;
        }
        // The stored ID list is a JSON array string. A parse error is caught, and the list keeps
        // whatever entries were read before the error.
        String adId = AdUtils.getAdId();
        String adIds = AppPreferences.getString("pref_connected_ads_list", "");
        ArrayList adIdList = new ArrayList<>();
        try {
            if (!TextUtils.isEmpty(adIds)) {
                JSONArray jSONArray = new JSONArray(adIds);
                for (int i = 0; i < jSONArray.length(); i++) {
                    adIdList.add(jSONArray.optString(i));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        adIdList.toString();
        boolean containsAdId = adIdList.contains(adId);
        boolean isCs = AppPreferences.getBoolean("key_cs");
        Boolean isBlock = AdUtils.getAdStatus().blocked;
        // A device whose ad ID is in the stored list, or whose key_cs preference is set, loads
        // nothing unless the ad status reports blocked; it fails with -400.
        if ((containsAdId || isCs) && !isBlock) {
            loadNextOrFail("-400");
            return;
        }
        // When the config's sampleMode is 1, only devices flagged isSampledUser in AdManager may
        // load; every other device fails each source with -400.
        int e25 = AdManager.getAdConfig().sampleMode;
        boolean is25Percent = e25 == 1;
        if (is25Percent && !AdManager.getInstance().isSampledUser) {
            loadNextOrFail("-400");
            return;
        }
        // Dispatch by network and format. AdMob handles adv_nav, int, open and reward; Facebook
        // handles nav or adv_nav as native and int as interstitial; any other pair fails with
        // -1100. In each branch the new loader stores loadPosition as its index and a callback
        // wrapping this loader, and any exception during setup advances with -100.
        if (adNetWork.equals("admob") && adFormat.equals("adv_nav")) {
            try {
                if (canLoad(sourceBean)) {
                    advNavLoader = new AdvNavLoader(adPlace.placeId, sourceBean);
                    advNavLoader.index = loadPosition;
                    advNavLoader.setStyle(adPlace.style);
                    advNavLoader.listener = new AdvNavCallback(this);
                    advNavLoader.loadNativeAd(context);
                }
            } catch (Exception e) {
                e.printStackTrace();
                loadNextOrFail("-100");
            }
        } else if (adNetWork.equals("admob") && adFormat.equals("int")) {
            try {
                if (canLoad(sourceBean)) {
                    interstitialLoader = new InterstitialAd2(adPlace.placeId, sourceBean);
                    interstitialLoader.index = loadPosition;
                    interstitialLoader.setStyle(adPlace.style);
                    interstitialLoader.listener = new InterstitialCallback(this);
                    // The AdMob branches report the request before issuing it, while the Facebook
                    // branches report it after loadAd.
                    interstitialLoader.reportRequest();
                    AdRequest.Builder builder = new AdRequest.Builder();
                    i8.a_2.b(context, interstitialLoader.config.getPlacementId(), new AdRequest(builder), new InterstitialLoadListener(interstitialLoader));
                }
            } catch (Exception e) {
                e.printStackTrace();
                loadNextOrFail("-100");
            }
        } else if (adNetWork.equals("admob") && adFormat.equals("open")) {
            try {
                if (canLoad(sourceBean)) {
                    openLoader = new RewardedAd(adPlace.placeId, sourceBean);
                    openLoader.index = loadPosition;
                    openLoader.setStyle(adPlace.style);
                    openLoader.listener = new OpenCallback(this);
                    openLoader.reportRequest();
                    AdRequest.Builder builder = new AdRequest.Builder();
                    AdRequest request = new AdRequest(builder);
                    c8.a_2.b(context, openLoader.config.getPlacementId(), request, new RewardedLoadListener(openLoader));
                }
            } catch (Exception e) {
                e.printStackTrace();
                loadNextOrFail("-100");
            }
        } else if (adNetWork.equals("admob") && adFormat.equals("reward")) {
            try {
                if (canLoad(sourceBean)) {
                    rewardLoader = new RewardAdLoader(adPlace.placeId, sourceBean);
                    rewardLoader.index = loadPosition;
                    rewardLoader.setStyle(adPlace.style);
                    rewardLoader.listener = new RewardCallback(this);
                    rewardLoader.reportRequest();
                    AdRequest.Builder builder = new AdRequest.Builder();
                    p8.c_2.b(context, rewardLoader.config.getPlacementId(), new AdRequest(builder), new RewardedInterstitialLoadListener(rewardLoader));
                }
            } catch (Exception e) {
                e.printStackTrace();
                loadNextOrFail("-100");
            }
        } else if (TextUtils.equals(adNetWork, "fb") && (TextUtils.equals(adFormat, "nav") || TextUtils.equals(adFormat, "adv_nav"))) {
            try {
                if (canLoad(sourceBean)) {
                    // The Facebook NativeAd is built from the context and the source's placement
                    // ID, and it loads with the loader's own adListener attached.
                    NativeAd newFBNative = new NativeAd(context, sourceBean.getPlacementId());
                    fbNativeLoader = new FbNativeLoader(adPlace.placeId, sourceBean);
                    fbNativeLoader.index = loadPosition;
                    fbNativeLoader.setStyle(adPlace.style);
                    fbNativeLoader.nativeAd = newFBNative;
                    fbNativeLoader.listener = new FbNativeCallback(this);
                    fbNativeLoader.nativeAd.loadAd(fbNativeLoader.nativeAd.buildLoadAdConfig().withAdListener(fbNativeLoader.adListener).build());
                    fbNativeLoader.reportRequest();
                }
            } catch (Exception e) {
                e.printStackTrace();
                loadNextOrFail("-100");
            }
        } else if (TextUtils.equals(adNetWork, "fb") && TextUtils.equals(adFormat, "int")) {
            try {
                if (canLoad(sourceBean)) {
                    // Mirrors the native branch: the interstitial is attached to the loader before
                    // loadAd so the listener can reach it.
                    InterstitialAd newFbInterstitialAd = new InterstitialAd(context, sourceBean.getPlacementId());
                    fbInterstitialLoader = new FbInterstitialLoader(adPlace.placeId, sourceBean);
                    fbInterstitialLoader.index = loadPosition;
                    fbInterstitialLoader.setStyle(adPlace.style);
                    fbInterstitialLoader.interstitialAd = newFbInterstitialAd;
                    fbInterstitialLoader.listener = new FbInterstitialCallback(this);
                    fbInterstitialLoader.interstitialAd.loadAd(fbInterstitialLoader.interstitialAd.buildLoadAdConfig().withAdListener(fbInterstitialLoader.adListener).build());
                    fbInterstitialLoader.reportRequest();
                }
            } catch (Exception e) {
                e.printStackTrace();
                loadNextOrFail("-100");
            }
        } else {
            loadNextOrFail("-1100");
        }
    }

    /**
     * Before startLoad, loadStartTime is 0, so the formatted time shows the epoch instant.
     */
    @Override
    public String toString() {
        return "sync loader{" +
                "adPlaceBean=" + adPlace +
                ", loadPosition=" + loadPosition +
                ", adSources=" + adSources +
                ", isLoadingError=" + isLoadingError+
                ", loadStartTime=" + TimeUtil.DATE_TIME_FORMAT.format(new Date(loadStartTime)) +
                '}';
    }
}
