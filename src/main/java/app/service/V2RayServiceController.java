package app.service;

import android.content.Context;
import android.content.Intent;

import com.belvetec.ang.service.V2RayVpnService;

/**
 * Starts the V2Ray service, which reads the server config the app stored under
 * "pref_cur_ser_config".
 */
public final class V2RayServiceController {

    public static void start(Context context) {
        // The config must already be stored, since the service reads it when it starts.
        context.startService(new Intent(context, V2RayVpnService.class));
    }
}
