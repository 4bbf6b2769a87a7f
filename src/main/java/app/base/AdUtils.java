package app.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Locale;

import app.data.AppPreferences;
import app.json.JsonUtils;
import util.AppContext;

/**
 * The user's country, network and carrier as ads, analytics and the VPN part read them. The IP
 * details come from the last ip-api.com answer that IpApiLoader stored.
 */
public final class AdUtils {

    private AdUtils() {
    }

    /**
     * The country the app acts for, upper case: the one set on the debug screen, else the SIM's,
     * else the IP's, else the device locale's.
     */
    public static String getUserCountry() {
        // The debug setting overrides everything; when it is empty the SIM country is tried next.
        String country = AppPreferences.getSecureString("key_user_country_test", "");
        if (TextUtils.isEmpty(country)) {
            country = getPhoneCountryCode();
        }
        if (TextUtils.isEmpty(country)) {
            country = getIpCountry();
        }
        if (TextUtils.isEmpty(country)) {
            // The locale's country can itself be empty, and then "" is returned.
            country = Locale.getDefault().getCountry();
        }
        // Locale.US keeps the upper-casing fixed; under a Turkish locale "i" would not become "I".
        return country.toUpperCase(Locale.US);
    }

    /**
     * Whether the user's country is one where ads wait 30 minutes after install and 30 s between
     * requests (China).
     */
    public static boolean isRestrictedRegion() {
        // Compares the upper-cased code, so a debug setting of "cn" counts too.
        return "CN".equals(getUserCountry());
    }

    /**
     * The device's advertising id. Play services, which gives it, is not on this device, so there
     * is none ("").
     */
    public static String getAdId() {
        return "";
    }

    /**
     * Whether this device is a test device: the debug screen's "load test ads" switch is on.
     */
    public static boolean isTestDevice() {
        return AppPreferences.getBoolean("key_load_test_ads");
    }

    /**
     * The ad status that the ad and VPN layers share.
     */
    public static AdStatus getAdStatus() {
        return AdStatus.INSTANCE;
    }

    public static final class AdStatus {
        static final AdStatus INSTANCE = new AdStatus();

        /**
         * Starts false; the single instance is shared, so a change is seen by every reader.
         */
        public Boolean blocked = false;
    }

    /**
     * The SIM's country code, or "" without a SIM.
     */
    public static String getPhoneCountryCode() {
        TelephonyManager telephony = (TelephonyManager) AppContext.get().getSystemService(Context.TELEPHONY_SERVICE);
        // getSimCountryIso gives lower case, such as "us"; upper-cased here to match the other
        // sources.
        String code = telephony == null ? null : telephony.getSimCountryIso();
        return code == null ? "" : code.toUpperCase(Locale.US);
    }

    /**
     * The country code of the last IP lookup, or "" before the first one.
     */
    public static String getIpCountry() {
        // optString gives "" for a missing key, so an answer without countryCode falls through to
        // the locale.
        return lastIpApi().optString("countryCode");
    }

    /**
     * The organisation that owns the IP of the last lookup, or "" before the first one.
     */
    public static String getOrgName() {
        return lastIpApi().optString("org");
    }

    /**
     * The name of the mobile network operator, or "" without one.
     */
    public static String getCarrierName() {
        TelephonyManager telephony = (TelephonyManager) AppContext.get().getSystemService(Context.TELEPHONY_SERVICE);
        String name = telephony == null ? null : telephony.getNetworkOperatorName();
        return name == null ? "" : name;
    }

    /**
     * The kind of the active network: "wifi", "mobile", "ethernet", "other", or "none" without one.
     */
    public static String getNetworkType() {
        ConnectivityManager connectivity = (ConnectivityManager) AppContext.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = connectivity == null ? null
                : connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
        // No capabilities, including no connectivity service, reads as "none".
        if (capabilities == null) {
            return "none";
        }
        // Checked in this order, so a network with both Wi-Fi and cellular transport reports
        // "wifi".
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "wifi";
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return "mobile";
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return "ethernet";
        }
        return "other";
    }

    private static JSONObject lastIpApi() {
        // The stored ip-api.com answer; "query", "countryCode", "org" and "isp" are read from it.
        String json = AppPreferences.getSecureString("pref_last_ip_api_key_3", "");
        try {
            return TextUtils.isEmpty(json) ? new JSONObject() : new JSONObject(json);
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    // The VPN part's reads: IP details, the per-app proxy mode, DNS servers and the VPN status.

    private static final AdUtils instance = new AdUtils();
    /**
     * One instance for the whole process; every getVpnStatus caller shares it.
     */
    private static final VpnStatus vpnStatus = new VpnStatus();

    public static AdUtils getInstance() {
        return instance;
    }

    /**
     * The IP of the last lookup, or "" before the first one.
     */
    public static String getIp() {
        return lastIpApi().optString("query");
    }

    /**
     * The internet provider of the last lookup, or "" before the first one.
     */
    public static String getIsp() {
        return lastIpApi().optString("isp");
    }

    public static String getOperator() {
        // The same value as getCarrierName, under the name the VPN part reads.
        return getCarrierName();
    }

    /**
     * True while every app goes through the tunnel (the per-app proxy screen's "allow all").
     */
    public static boolean isDisallowMode() {
        // Defaults to true, so until the user changes the per-app screen every app goes through
        // the tunnel.
        return AppPreferences.getBoolean("key_if_allowed_all_apps_1", true);
    }

    /**
     * The DNS servers the last config listed ("dns"), or none.
     */
    public static ArrayList<String> getDnsServers() {
        String json = AppPreferences.getSecureString("key_dns_list", "");
        try {
            // Missing or broken JSON gives an empty list, never null.
            return TextUtils.isEmpty(json) ? new ArrayList<>() : JsonUtils.fromJsonList(json);
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public static VpnStatus getVpnStatus() {
        return vpnStatus;
    }

    /**
     * Whether a VPN is connected, and to which server, as ads and reports read it.
     */
    public static final class VpnStatus {
        public boolean connected;
        public String serverHost;
        public int serverId;
    }
}
