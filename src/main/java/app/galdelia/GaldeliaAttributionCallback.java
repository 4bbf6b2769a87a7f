/*
 * Receives the attribution result map and reports campaign_name and then ad_network once each. For
 * each value it logs it, sends a one-entry analytics event through FlurryAgent, stores it both as
 * a secure preference and in the AdsPrefs store, and sets a per-key reported flag in AdsPrefs.
 * Finally it logs every key/value pair in the map.
 */
package app.galdelia;

import com.flurry.android.FlurryAgent;
import com.galdelia.android.AttributionInfoCallback;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import logging.AppLogger;

import maps.MapBuilders;

import app.data.AppPreferences;
import app.util2.AdsPrefs;

public final class GaldeliaAttributionCallback implements AttributionInfoCallback {

    @Override
    public final void onSuccess(Map map) {

        String campaignName;
        // campaign_name 只上报一次
        boolean result = AdsPrefs.getInstance().getBoolean("key_campaign_name_report",false);

        // The reported flag is set only inside the non-null branch, so a callback without
        // campaign_name leaves the flag false and the next callback tries again.
        if (!result){
            campaignName = (String) map.get("campaign_name");

            AppLogger.log(Intrinsics.stringPlus("galdelia campaign name = ", campaignName));
            if (campaignName != null) {
                // The event's parameters are a single entry mapping campaign_name to its value.
                Map<String, String> dis = new LinkedHashMap<>(MapBuilders.mapCapacity(1));
                MapsKt.putAll(dis, new Pair[]{new Pair<String, String>("campaign_name", campaignName)});
                FlurryAgent.logEvent("galdelia_campaign_name", dis);

                //获取后，保存，供后面使用
                AppPreferences.putSecureString("key_campaign_name", campaignName);
                //标记已上报
                AdsPrefs.getInstance().putBoolean2("key_campaign_name_report",true, false);

                AdsPrefs.getInstance().prefs.edit().putString("key_campaign_name", campaignName).apply();//存储campaign name 的值
            }

        }

        // ad_network 只上报一次
        result = AdsPrefs.getInstance().getBoolean("key_ad_network_report",false);

        // Same report-once flow for ad_network; the campaignName variable is reused to hold this
        // value.
        if (!result){
            campaignName = (String) map.get("ad_network");

            AppLogger.log(Intrinsics.stringPlus("galdelia ad network = ", campaignName));
            if (campaignName != null) {
                Map<String, String> dis = new LinkedHashMap<>(MapBuilders.mapCapacity(1));
                MapsKt.putAll(dis, new Pair[]{new Pair<String, String>("ad_network", campaignName)});
                FlurryAgent.logEvent("galdelia_ad_network", dis);

                //获取后，保存，供后面使用
                AppPreferences.putSecureString("key_ad_network", campaignName);
                //标记已上报
                AdsPrefs.getInstance().putBoolean2("key_ad_network_report",true, false);

                AdsPrefs.getInstance().prefs.edit().putString("key_ad_network",campaignName).apply();//存储ad_network 的值
            }

        }


        // Debug output of every attribute; it runs on each callback, whether or not anything was
        // reported.
        if (map != null) {
            for (Object o : map.entrySet()) {
                Map.Entry set = (Map.Entry) o;
                AppLogger.log("galdelia attr key = " + set.getKey() + " value = " + set.getValue());
            }
        }

    }
}
