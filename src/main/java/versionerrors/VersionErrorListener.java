/*
 * Handles a failed versions request by logging its message through AppUtils.log and does nothing
 * more with it.
 */
package versionerrors;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import util.AppUtils;

public final class VersionErrorListener implements Response.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError error) {
        AppUtils.log("versions e = " + error.getMessage());
    }
}
