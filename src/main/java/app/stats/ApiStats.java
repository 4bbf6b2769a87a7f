package app.stats;

import logging.LogUtil;

/**
 * Logs the outcome of each config request: the HTTP code (-1 without an answer), the source and
 * "success" or the error.
 */
public final class ApiStats {

    public static void reportResult(int code, String api, String result) {
        // String concatenation turns a null api or result into "null" instead of throwing.
        LogUtil.log("config api " + api + " code = " + code + " result = " + result);
    }
}
