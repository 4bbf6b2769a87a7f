package preload;

import android.text.TextUtils;

import com.alsano.secure.fast.browser.speed.Speed;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import ads3.AdManager;
import androidx.lifecycle.y0_2;
import app.ads7.AdLoadTask;
import app.data.AppPreferences;
import app.model4.Token;
import app.network.ProxyUrls;
import app.util2.AdsPrefs;
import logging.AdLog;
import util.AppContext;

/**
 * Preloads the ads: asks the API hosts for the ads config, the host that answered last time first,
 * each through AdLoadTask within its timeout; the first config that comes back replaces the stored
 * one. Then every ad place loads, on the main thread.
 */
public final class AdsPreloadThread extends Thread {

    @Override
    public void run() {
        ArrayList<String> hosts = ProxyUrls.getApiHostUrls();
        String lastHost = AppPreferences.getString("last_success_ads_api_123", "");
        // The last good host moves to the front. It is removed first so it is not tried twice.
        if (!TextUtils.isEmpty(lastHost)) {
            hosts.remove(lastHost);
            hosts.add(0, lastHost);
        }
        // The query is built and encoded once, then shared by every host.
        String data = URLEncoder.encode(Speed.d(AppContext.get(), ProxyUrls.buildQueryParams()), StandardCharsets.UTF_8);
        for (String host : hosts) {
            Token token = new Token(5L, host + "/ads?data=" + data, host, true);
            FutureTask<Object> task = new FutureTask<Object>(new AdLoadTask(ProxyUrls.getHttpClient(), token));
            // Each host gets its own thread. After a timeout the request keeps running while the
            // next host is tried.
            new Thread(task).start();
            try {
                // A timeout, a failure or a wrong result type lands in the catch, and the next
                // host is tried.
                String config = (String) task.get(token.timeoutSeconds, TimeUnit.SECONDS);
                // An empty reply counts as no answer, so the loop moves on.
                if (!TextUtils.isEmpty(config)) {
                    // commit() finishes writing before the cached config is cleared, so the next
                    // read finds the new one.
                    AdsPrefs.getInstance().prefs.edit().putString("key_ads_config_s1", config)
                            .putLong("key_ads_config_cache_ms_s1", System.currentTimeMillis()).commit();
                    AdManager.getInstance2().adsConfig = null;
                    break;
                }
            } catch (Exception e) {
                AdLog.warn("ads config from " + host + " failed: " + e);
            }
        }
        // Runs whether or not any host answered.
        y0_2.k(() -> AdManager.getInstance2().clearAllPlaceCache());
    }
}
