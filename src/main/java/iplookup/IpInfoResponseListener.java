package iplookup;

import android.text.TextUtils;

import com.android.volley.Response;

import org.json.JSONObject;

import app.data.AppPreferences;

/**
 * Keeps the ipinfo.io answer that the debug screen shows, when it names an IP.
 */
public final class IpInfoResponseListener implements Response.Listener<String> {
    @Override
    public void onResponse(String response) {
        try {
            // Only an answer with a non-empty ip replaces the stored one; a body that is not JSON
            // is printed and dropped.
            if (!TextUtils.isEmpty(new JSONObject(response).optString("ip"))) {
                AppPreferences.putSecureString("pref_last_ip_info_key_3", response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
