/*
 * A Volley error callback that only logs the failure message, plus a helper that turns a state
 * code into a name.
 */
package app.servers;

import util.AppUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class IpApiErrorListener implements Response.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            AppUtils.log("ip api e = " + error.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps codes 1 to 8 to fixed names, e.g. 4 gives OPENING; any other value, including 0,
     * returns the four-letter text null, not a null reference.
     */
    public static String stateName(int value) {
        if (value == 1) {
            return "UNINITIALIZED";
        }
        if (value == 2) {
            return "INITIALIZED";
        }
        if (value == 3) {
            return "GET_SURFACE";
        }
        if (value == 4) {
            return "OPENING";
        }
        if (value == 5) {
            return "OPENED";
        }
        if (value == 6) {
            return "CLOSED";
        }
        if (value == 7) {
            return "RELEASING";
        }
        return value == 8 ? "RELEASED" : "null";
    }
}
