package versioncheck;

import com.android.volley.Response;

import org.json.JSONObject;

import app.data.AppPreferences;

/**
 * The versions file names the lowest version that may still run ("min_version", as the server
 * config does); the splash asks for an update below it.
 */
public final class VersionResponseListener implements Response.Listener<String> {
    @Override
    public void onResponse(String response) {
        try {
            int minVersion = new JSONObject(response).optInt("min_version", -1);
            // Zero, negative or absent values leave the stored minimum as it was.
            if (minVersion > 0) {
                AppPreferences.putInt("key_min_version", minVersion);
            }
        } catch (Exception e) {
            // Malformed JSON is only logged, and the earlier stored minimum stays.
            e.printStackTrace();
        }
    }
}
