package report;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import logging.AdLog;

/**
 * Sends the app's reports (ad requests, shows and clicks) as JSON under the keys their params name.
 * The server that receives them is not known here, so each report is kept in sent, oldest first.
 */
public final class ReportSender {
    public static final List<String> sent = new ArrayList<>();

    public static void send(Object param) {
        String json = describe(param);
        synchronized (sent) {
            sent.add(json);
        }
        AdLog.debug("report " + json);
    }

    public static void report(Object param) {
        send(param);
    }

    public static String describe(Object value) {
        return JSON.toJSONString(value);
    }
}
