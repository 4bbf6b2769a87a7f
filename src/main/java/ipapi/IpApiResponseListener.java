package ipapi;

import android.text.TextUtils;

import com.android.volley.Response;

import org.json.JSONObject;

import app.data.AppPreferences;

/**
 * Keeps the ip-api.com answer that the ads, analytics and VPN parts read the user's IP details
 * from, when it names an IP ("query").
 */
public final class IpApiResponseListener implements Response.Listener<String> {
    @Override
    public void onResponse(String response) {
        try {
            // A body that is not JSON throws and is only printed. One without a non-empty query
            // leaves the stored answer as it was.
            if (!TextUtils.isEmpty(new JSONObject(response).optString("query"))) {
                AppPreferences.putSecureString("pref_last_ip_api_key_3", response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
