package app.v2ray;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import util.AppUtils;

/**
 * Stops the running V2Ray service (key 4 on the service action), so that the next start begins
 * afresh.
 */
public final class VpnRestarter {

    public static void restart(Context context) {
        Intent intent = new Intent("com.belvetec.ang.action.service");
        // setPackage limits delivery to receivers in this app.
        intent.setPackage(AppUtils.getPackageName());
        intent.putExtra("key", 4);
        // The cast picks putExtra's Serializable overload instead of the String one.
        intent.putExtra("content", (Serializable) "");
        context.sendBroadcast(intent);
    }
}
