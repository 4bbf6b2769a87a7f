/*
 * Shared base for full-screen ads: each instance binds one placement and its source config to a
 * load state, a load timestamp and two callbacks. The final report methods turn ad events into
 * analytics events, preference counters and listener calls. Subclasses implement isAvailable, show
 * and preload, and their listeners call reportSuccess or reportFailure after a load and
 * reportShow, reportClick or reportClose while the ad is on screen. reportSuccess must run before
 * isAvailable can pass, because it sets loaded and loadTime. reportShow and setStyle share the
 * per-key show counter in AdsPrefs, so a style-4 ad picks its style from earlier impressions.
 */
package app.ads.fullscreen;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.alsano.secure.fast.browser.base.report.param.AdEventParam;

import java.util.Date;
import java.util.Locale;

import app.ads6.AdCallback;
import app.ads6.AdLoadCallback;
import adguard.AdClickGuard;
import logging.AdLog;
import adconfig.AdSourceBean;
import app.analytics3.AnalyticsTracker;
import app.util2.AdsPrefs;
import app.util2.AppHolder;
import app.util2.TimeUtil;
import logging.AppLogger;
import app.data.AppPreferences;
import report.ReportSender;
import eventparam.AdEventParamFactory;
import app.data.SettingsStore;

public abstract class BaseAd {


    /**
     * Receives load events: onAdRequest, onAdLoaded with this ad, and onAdLoadFailed with the
     * reason; it may be null, and then the report methods only log.
     */
    public AdLoadCallback listener;

    /**
     * Receives display events (shown, clicked, closed, show failed); null is allowed and every
     * call site here checks it.
     */
    public AdCallback callback;

    /**
     * Source settings; reportClick, reportShow and toString read its fields without a null check,
     * so it must be set before they run.
     */
    public AdSourceBean config;


    public long flag = 0L;

    /**
     * Appended to place by getKey when config is set, e.g. place "home" with index 2 gives the key
     * "home_2".
     */
    public int index;

    public int style;


    /**
     * Wall-clock ms of the last successful load, set by reportSuccess; it stays 0 until then,
     * which toString shows as -1 cache seconds.
     */
    public long loadTime;

    /**
     * Fixed when the object is built; reportSuccess measures load cost from it.
     */
    public final long createTime = System.currentTimeMillis();

    public String place;

    /**
     * True only between reportSuccess and a later reportFailure; the subclasses' isAvailable
     * checks require it.
     */
    public boolean loaded;


    public BaseAd() {
    }

    public BaseAd(String place, AdSourceBean config) {
        this.place = place;
        this.config = config;
    }

    /**
     * Subclasses combine loaded with a maximum age measured from loadTime.
     */
    public abstract boolean isAvailable();

    /**
     * Returns true when the show was started on the given activity.
     */
    public abstract boolean show(Activity activity);

    public abstract void preload();

    /**
     * Key used in event names and in the show counter: place plus "_" plus index when config is
     * set, otherwise place alone, which may be null.
     */
    public final String getKey() {
        if (config != null) {
            try {
                return place + "_" + index;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return place;
    }

    /**
     * Logs AdsRequest_<key> and tells the load listener a request has started.
     */
    public final void reportRequest() {
        long time = System.currentTimeMillis();
        AnalyticsTracker.logSimpleEvent("AdsRequest_" + getKey());
        if (this.listener != null){
            listener.onAdRequest();
        }
    }

    /**
     * Marks the ad loaded and stamps loadTime, which starts the age window that the subclasses
     * check in isAvailable.
     */
    public final void reportSuccess() {
        this.loaded = true;
        long time = System.currentTimeMillis();
        long cost = (time - this.createTime);
        this.loadTime = System.currentTimeMillis();
        AnalyticsTracker.logSimpleEvent("AdsRequestSuccess_" + getKey());
        if (this.listener != null){
            listener.onAdLoaded(this, false);
        }
    }

    /**
     * Clears loaded so isAvailable fails; the reason is part of the event name, e.g. key "home_0"
     * with reason "3" logs AdResultFailed_home_0_3.
     */
    public final void reportFailure(String failureReason) {
        this.loaded = false;
        long time = System.currentTimeMillis();
        AnalyticsTracker.logSimpleEvent("AdResultFailed_" + getKey() + "_" + failureReason);
        if (this.listener != null){
            listener.onAdLoadFailed(failureReason);
        }
    }

    /**
     * Updates the per-network click counter and last-click time, then logs and sends an ad_click
     * report before notifying callback.
     */
    public final void reportClick() {
        String place = this.place;
        String platform = config.adNetwork;
        AppLogger.log("global on ad clicked log place = " + place + ", platform = " + platform);
        // Takes AdClickGuard's count for this network plus one and stores it, e.g. a count of 4 is
        // saved as 5.
        int display = AdClickGuard.getClickCount(platform) + 1;
        SettingsStore store = AppPreferences.store;
        AppPreferences.putInt("key_cur_click_count_" + platform, display);
        // elapsedRealtime counts from boot, so this stored time is only comparable with values
        // taken in the same boot.
        long time = SystemClock.elapsedRealtime();
        AppPreferences.putLong("key_last_click_ms_" + platform, time);

        String message = "ads guard k = key_cur_click_count_" + platform + "" + display;
        AdLog.log(message);

        // Uses place rather than getKey, so clicks on every index of a placement share one event
        // name.
        AnalyticsTracker.logSimpleEvent("AdsClick_" + this.place);
        String adPlace = place;
        String adKey = config.getKey();
        String adFloor = config.floor;
        String adServerId = String.valueOf(0);
        String eventId = "ad_click";
        // Report errors are caught and printed so the callback below still runs.
        try {
            AdEventParam param = AdEventParamFactory.create();
            param.setAdPlace(adPlace);
            param.setAdKey(adKey);
            param.setAdFloor(adFloor);
            param.setServerId(adServerId);
            param.setEventId(eventId);
            ReportSender.report(param);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (this.callback != null) {
            this.callback.onAdClicked();
        }
    }

    /**
     * Records an impression: it bumps the per-key show counter, fires first_show_ads once, counts
     * total shows, sends an ad_show report and then calls onAdShown.
     */
    public final void reportShow() {
        String place = getKey();
        // Count how many times this placement has been shown
        AdsPrefs placePrefs = AdsPrefs.getInstance();
        // The increment happens before any reporting, so the stored count already includes this
        // show when setStyle next reads it.
        int showCount = placePrefs.prefs.getInt("key_ad_place_prefix_" + place, 0) + 1;
        AdsPrefs.getInstance().prefs.edit().putInt("key_ad_place_prefix_" + place, showCount).apply();

        String place2 = this.place;
        String platform = config.adNetwork;
        AppLogger.log("global on ad showed log place = " + place2 + ", platform = " + platform);

        // Once the flag is stored, later shows skip this whole block.
        if (!AdsPrefs.getInstance().getBoolean("key_has_report_first_show_ads", false)) {
            AdsPrefs.getInstance().putBoolean2("key_has_report_first_show_ads", true, true);
            Bundle bundle = new Bundle();
            bundle.putString("place", place2);
            bundle.putString("platform", platform);
            AppLogger.log("global fire ev = first_show_ads");

            String countryCode = null;
            try {
                TelephonyManager telephonyManager = (TelephonyManager) AppHolder.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager != null) {
                    // On CDMA phones the network country is not used, so only the SIM country
                    // below can supply it.
                    if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
                        countryCode = null;
                    } else {
                        String country = telephonyManager.getNetworkCountryIso();
                        if (TextUtils.isEmpty(country)) {
                            countryCode = null;
                        } else {
                            // Only two-letter codes are kept and upper-cased, e.g. "us" becomes
                            // "US"; anything else counts as missing.
                            if (country.length() == 2) {
                                countryCode = country.toUpperCase(Locale.ENGLISH);
                            } else {
                                countryCode = null;
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                countryCode = null;
                ex.printStackTrace();
            }
            // Fall back to the SIM country when the network country is unavailable
            if (TextUtils.isEmpty(countryCode)) {
                try {
                    TelephonyManager telephonyManager = (TelephonyManager) AppHolder.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
                    if (telephonyManager != null) {
                        String simCountryIso = telephonyManager.getSimCountryIso();
                        if (TextUtils.isEmpty(simCountryIso)) {
                            countryCode = null;
                        } else {
                            if (simCountryIso.length() == 2) {
                                countryCode = simCountryIso.toUpperCase(Locale.ENGLISH);
                            } else {
                                countryCode = null;
                            }
                        }
                    }
                } catch (Exception ex) {
                    countryCode = null;
                    ex.printStackTrace();
                }
            }
            // If neither telephony source gave a code, the default locale's country is sent
            // instead.
            bundle.putString("key_country", TextUtils.isEmpty(countryCode) ? Locale.getDefault().getCountry() : countryCode);
            bundle.putString("key_lang", Locale.getDefault().getLanguage());
            FirebaseAnalytics.getInstance(AppHolder.getApplication()).logEvent("first_show_ads", bundle);
        }


        AnalyticsTracker.logSimpleEvent("AdsImpression_" + getKey());
        // Running total of impressions across all placements and networks.
        int x = AppPreferences.getInt("key_ads_show_total_num", 0);
        int newValue = x + 1;
        AppPreferences.putInt("key_ads_show_total_num", newValue);

        String adPlace = place2;
        String adKey = config.getKey();
        String adFloor = config.floor;
        String adServerId = String.valueOf(0);
        String eventId = "ad_show";
        // As in reportClick, a failing report is printed and does not stop onAdShown.
        try {
            AdEventParam param = AdEventParamFactory.create();
            param.setAdPlace(adPlace);
            param.setAdKey(adKey);
            param.setAdFloor(adFloor);
            param.setServerId(adServerId);
            param.setEventId(eventId);
            ReportSender.report(param);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (this.callback != null){
            this.callback.onAdShown();
        }
    }

    /**
     * Logs AdsClose_<key> and passes the close to callback.
     */
    public final void reportClose() {
        AnalyticsTracker.logSimpleEvent("AdsClose_" + getKey());
        if (this.callback != null) {
            this.callback.onAdClosed();
        }
    }

    public final void setStyle(int baseStyle) {
        // Style 4 rotates through styles 1-3 based on the placement's show count
        if (baseStyle == 4) {
            // The count is kept under the key reportShow writes it under.
            String place = getKey();
            int presentCount = AdsPrefs.getInstance().prefs.getInt("key_ad_place_prefix_" + place, 0);
            // Example: 7 stored shows give 7 % 3 = 1, so style 2; before any show the count is 0
            // and style 1 is chosen.
            int i3 = presentCount % 3;
            int[] newStyles = {1, 2, 3};
            int finalStyle = newStyles[i3];
            String messageHigh = "" + this.place + " showCount = " + presentCount + " index = " + i3 + " finalStyle = " + finalStyle;
            AdLog.log(messageHigh);
            this.style = finalStyle;
        } else {
            this.style = baseStyle;
        }

    }

    /**
     * Multi-line dump for logs; cacheSeconds is the age of the load in whole seconds, or -1 if the
     * ad never loaded.
     */
    @Override
    public final String toString() {
        String key = "" + this.place
                + "\n\ttype= " + this.config.type
                + "\n\tflag= " + this.flag
                + "\n\tcacheSeconds= " + (loadTime > 0 ? Math.abs(System.currentTimeMillis() - loadTime) / 1000 : -1) + ""
                + this.config.getKey()
                + "\n\tcacheTime= " + TimeUtil.DATE_TIME_FORMAT.format(new Date(loadTime))
                + "\n\tcreateTime= " + TimeUtil.DATE_TIME_FORMAT.format(new Date(createTime))
                + "\n}";
        return key;
    }

}
