/*
 * Sends analytics events to Flurry with a shared set of device fields. logRequest turns an elapsed
 * time into a letter bucket, and logResponse records a return code and message. Both build a
 * parameter map and pass it to logWithDeviceInfo, which adds country, language, ISP, carrier,
 * network type and SDK level before calling FlurryAgent.logEvent. Both catch any exception and
 * print its stack trace.
 */
package app.analytics2;

import android.os.Build;

import com.flurry.android.FlurryAgent;

import app.base.AdUtils;

import java.util.HashMap;

import util.AppContext;

public final class FlurryLogger {
    public static void logRequest(long time, String eventName, String adSource, String host, boolean isSuccess) {
        try {
            // Bucket the elapsed seconds into a duration class
            String clazz = "NA";
            // Integer division gives whole seconds, so 7500 ms becomes 7 and lands in C; a
            // negative time rounds toward zero and ends up in A.
            time /= 1000;
            // Each bucket excludes its upper bound: 0 s is A, 1 s is B, 359 s is H, and 360 s or
            // more keeps NA.
            if (time < 1) {
                clazz = "A";
            } else if (time < 5) {
                clazz = "B";
            } else if (time < 10) {
                clazz = "C";
            } else if (time < 20) {
                clazz = "D";
            } else if (time < 60) {
                clazz = "E";
            } else if (time < 120) {
                clazz = "F";
            } else if (time < 240) {
                clazz = "G";
            } else if (time < 360) {
                clazz = "H";
            }
            "summary clazz = ".concat(clazz);

            HashMap params = new HashMap();
            params.put("from", adSource);
            params.put("clazz", clazz);
            params.put("host", host);
            params.put("success", String.valueOf(isSuccess));
            logWithDeviceInfo(eventName, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logResponse(String eventName, int retCode, String host, String retMsg) {
        try {
            HashMap params = new HashMap();
            params.put("Ret_Host", host);
            params.put("Ret_Code", String.valueOf(retCode));
            params.put("Ret_Msg", retMsg);
            logWithDeviceInfo(eventName, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Adds the device fields to the caller's map in place and overwrites any keys with the same
     * names. Unlike its two callers it catches nothing, so a failing lookup reaches whoever called
     * it.
     */
    public static void logWithDeviceInfo(String event, HashMap params) {
        String country = AdUtils.getUserCountry();
        String lang = AppContext.get().getResources().getConfiguration().locale.getLanguage();
        String isp = AdUtils.getIsp();
        String carrier = AdUtils.getCarrierName();
        String network = AdUtils.getNetworkType();
        String sdk = String.valueOf(Build.VERSION.SDK_INT);

        params.put("country", country);
        params.put("lang", lang);
        params.put("isp", isp);
        params.put("carrier", carrier);
        params.put("network", network);
        params.put("sdk", sdk);
        FlurryAgent.logEvent(event, params);

    }
}
