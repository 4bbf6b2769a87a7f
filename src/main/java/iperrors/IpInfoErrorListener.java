/*
 * Handles a failed Volley request by passing the error's message to AppUtils.log; no other action
 * is taken.
 */
package iperrors;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import util.AppUtils;

public final class IpInfoErrorListener implements Response.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError error) {
        AppUtils.log("ip info e = " + error.getMessage());
    }
}
