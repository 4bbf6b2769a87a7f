/*
 * Fetches an ads payload over HTTP and checks it before handing it back to the caller of call().
 * The constructor takes the request URL from the token's label and the host tag from its key.
 * call() runs the blocking request and passes the body through Speed.f. It accepts the result only
 * if it parses as a JSON object with a non-empty "ads" array. Success and failure end in the same
 * pair of log events, then call() returns the checked string or null.
 */
package app.ads7;

import android.os.Bundle;
import android.text.TextUtils;

import com.alsano.secure.fast.browser.speed.Speed;

import java.util.concurrent.Callable;

import app.analytics2.FlurryLogger;
import app.analytics3.AnalyticsTracker;
import util.AppContext;
import app.data.AppPreferences;
import logging.AdLog;
import app.model4.Token;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdLoadTask implements Callable {
    public final OkHttpClient client;
    public final Token config;
    public final String host;
    public final String url;

    public AdLoadTask(OkHttpClient client, Token token) {
        this.client = client;
        this.config = token;
        this.url = token.label;
        this.host = token.key;
    }

    @Override
    public Object call() {
        String message;
        String decoded;
        String result;
        // Stays -1 when execute() throws before a response exists, so the logged Ret_Code tells a
        // network failure apart from an HTTP status.
        int code = -1;
        try {
            AdLog.debug("start load ads s url = " + this.url);
            Request request = new Request.Builder().url(this.url).build();
            Response response = this.client.newCall(request).execute();
            code = response.code();
            if (code == 200) {
                ResponseBody body = response.body();
                if (body == null) {
                    throw new RuntimeException("response body is null");
                }
                String respBody = body.string();
                if (TextUtils.isEmpty(respBody)) {
                    throw new RuntimeException("response body is empty");
                }
                decoded = Speed.f(AppContext.get(), respBody);
                if (decoded != null && !TextUtils.isEmpty(decoded)) {
                    JSONArray ads = new JSONObject(decoded).optJSONArray("ads");
                    if (ads != null && ads.length() != 0) {
                        // Remembers this host as the last one that served ads, but only for tokens
                        // whose enabled flag is set.
                        if (this.config.enabled) {
                            AppPreferences.putString("last_success_ads_api_123", this.host);
                        }
                        String status = "success";
                        if (TextUtils.isEmpty(status)) {
                            status = "unknown";
                        }
                        message = status;
                    } else {
                        throw new RuntimeException("response body invalid");
                    }
                } else {
                    throw new RuntimeException("format exp...");
                }
            } else {
                throw new RuntimeException("response code not equals 200");
            }
            result = decoded;
        } catch (Exception e) {
            e.printStackTrace();
            message = e.getMessage();
            if (TextUtils.isEmpty(message)) {
                message = "unknown";
            }
            result = null;
        }
        FlurryLogger.logResponse("Load_Ads", code, this.host, message);
        Bundle bundle = new Bundle();
        bundle.putString("Ret_Host", this.host);
        bundle.putString("Ret_Code", String.valueOf(code));
        bundle.putString("Ret_Msg", message);
        AnalyticsTracker.logEvent(bundle, "Load_Ads");
        return result;
    }
}
