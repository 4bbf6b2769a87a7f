/*
 * Fetches JSON from a public IP lookup service once and stores the whole response body under a
 * secure preference key when its query field is non-empty. A true result from
 * VpnDetector.isVpnConnected, a non-200 code, a null or empty body, and a JSON parse error each
 * end up as an exception that the catch prints and otherwise ignores. The latch counts down in
 * finally on every path, so a waiter is released whether or not anything was stored.
 */
package app.tasks2;

import android.text.TextUtils;

import app.data.AppPreferences;
import app.network.VpnDetector;

import java.util.concurrent.CountDownLatch;

import util.AppContext;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class IpApiLoader implements Runnable {
    public final CountDownLatch done;
    public final OkHttpClient client;

    public IpApiLoader(OkHttpClient okHttpClient, CountDownLatch countDownLatch) {
        this.done = countDownLatch;
        this.client = okHttpClient;
    }

    @Override
    public final void run() {
        CountDownLatch latch = this.done;
        try {
            if (VpnDetector.isVpnConnected(AppContext.get())) {
                throw new RuntimeException("load ip api abort");
            }
            Response execute = this.client.newCall(new Request.Builder().url("http://ip-api.com/json").build()).execute();
            if (execute.code() != 200) {
                throw new RuntimeException("response code not equals 200");
            }
            ResponseBody body = execute.body();
            if (body == null) {
                throw new RuntimeException("response body is null");
            }
            String string = body.string();
            if (TextUtils.isEmpty(string)) {
                throw new RuntimeException("response body is empty");
            }
            String optString = new JSONObject(string).optString("query");
            if (!TextUtils.isEmpty(optString)) {
                AppPreferences.putSecureString("pref_last_ip_api_key_3", string);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            latch.countDown();
        }
    }
}
