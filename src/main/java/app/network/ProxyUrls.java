package app.network;

import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import app.base.AdUtils;
import app.data.AppPreferences;
import app.json.JsonUtils;
import util.AppUtils;

/**
 * Where the server config is fetched from: the API hosts the last config named ("next_api_list"),
 * the backup URLs it listed ("git", stored as key_git_list), and the query every request carries.
 */
public final class ProxyUrls {
    private static OkHttpClient client;

    /**
     * synchronized means the threads share one client and its connection pool, never two.
     * Connecting fails after 5 s, and reading after 10 s without data.
     */
    public static synchronized OkHttpClient getHttpClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(5, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    /**
     * The device's facts the config is chosen by, as a query string.
     */
    public static String buildQueryParams() {
        // Values are percent-encoded: an org of "A B" becomes org=A%20B in the returned query.
        return new Uri.Builder()
                .appendQueryParameter("pk", AppUtils.getPackageName())
                .appendQueryParameter("ver", String.valueOf(AppUtils.getVersionCode()))
                .appendQueryParameter("country", AdUtils.getUserCountry())
                .appendQueryParameter("org", AdUtils.getOrgName())
                .build().getEncodedQuery();
    }

    /**
     * The config URL of a host, carrying the (encoded) query; "" without a host.
     */
    public static String buildProxyConfigUrl(String host, String data) {
        // data is appended as given, so it must already be encoded. A host "h" gives
        // "h/config?data=" followed by data.
        return TextUtils.isEmpty(host) ? "" : host + "/config?data=" + data;
    }

    public static ArrayList<String> getBackupConfigUrls() {
        // These are stored as key_git_list.
        return readList("key_git_list");
    }

    public static ArrayList<String> getApiHostUrls() {
        return readList("key_next_api_list");
    }

    /**
     * A null or empty list leaves the stored hosts unchanged.
     */
    public static void saveApiHosts(List<String> hosts) {
        if (hosts != null && !hosts.isEmpty()) {
            AppPreferences.putSecureString("key_next_api_list", JsonUtils.toJson(hosts));
        }
    }

    /**
     * Both a missing value and a value that fails to parse give an empty list, never null.
     */
    private static ArrayList<String> readList(String key) {
        String json = AppPreferences.getSecureString(key, "");
        try {
            return TextUtils.isEmpty(json) ? new ArrayList<>() : JsonUtils.fromJsonList(json);
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }
}
