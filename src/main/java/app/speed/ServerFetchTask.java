/*
 * Callable that fetches server data from the URL in a Token's label and returns the processed
 * text, or null on any failure. The response must have code 200 and a non-empty body. The body is
 * passed through Speed.f, and that result must parse as JSON holding a non-empty servers array.
 * Each outcome is reported to ApiStats with the HTTP code and the token's key. On success with
 * enabled set, the key is also saved under a fixed preference name.
 */
package app.speed;

import android.text.TextUtils;

import com.alsano.secure.fast.browser.speed.Speed;

import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

import util.AppContext;
import app.data.AppPreferences;
import app.model4.Token;
import app.stats.ApiStats;

public final class ServerFetchTask implements Callable {
    public final OkHttpClient client;
    public final Token config;
    public final String url;
    public final String apiName;

    public ServerFetchTask(OkHttpClient client, Token config) {
        this.client = client;
        this.config = config;
        this.url = this.config.label;
        this.apiName = this.config.key;
    }

    @Override
    public final Object call() {
        // Stays -1 when execute throws before any response arrives, and -1 is then the code
        // reported to ApiStats.
        int responseCode = -1;
        String retStr = null;
        try {

            Request request = new Request.Builder()
                    .url(url)
                    .build();

            Response response = client.newCall(request).execute();
            responseCode = response.code();

            // Any rejected step is turned into an exception so every failure takes the catch path,
            // which reports the message and returns null.
            if (response.code() != 200) {
                throw new RuntimeException("response code not equals 200");
            }

            var body = response.body();
            if (body == null) {
                throw new RuntimeException("response body is null");
            }

            String data = body.string();
            if (TextUtils.isEmpty(data)) {
                throw new RuntimeException("response body is empty");
            }

            var decryptStr = Speed.f(AppContext.get(), data);
            if (decryptStr == null || TextUtils.isEmpty(decryptStr)) {
                throw new RuntimeException("parse str is empty");
            }

            JSONObject jsonObject = new JSONObject(decryptStr);
            var serverJson = jsonObject.optJSONArray("servers");
            // A missing servers key and an empty array are both rejected, e.g. {"servers":[]}
            // fails here.
            if (serverJson == null || serverJson.length() == 0) {
                throw new RuntimeException("response body invalid");
            }
            retStr = decryptStr;

            // Only tokens with enabled set record their key as the last successful API.
            if (config.enabled) {
                AppPreferences.putSecureString("last_success_data_api_123", apiName);
                "save last data api = ".concat(apiName);

            }
            ApiStats.reportResult(responseCode, apiName, "success");

        } catch (Exception e) {
            e.printStackTrace();
            ApiStats.reportResult(responseCode, apiName, e.getMessage());
            // Clears a value already set at retStr = decryptStr if a later step, such as saving
            // the preference or reporting success, throws.
            retStr = null;
        }
        return retStr;
    }
}
