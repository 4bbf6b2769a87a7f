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

    /**
     * The JSON is built before taking the lock, so only the append is guarded and two senders at
     * once each get their own entry.
     */
    public static void send(Object param) {
        String json = describe(param);
        // sent is a plain ArrayList shared by the static and instance senders, so every add must
        // lock on it.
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

    // The VPN part's reports and lists.

    public final String json;
    public final String type;

    /**
     * A report already in JSON, of the given type ("disconnect").
     */
    public ReportSender(String json, String type) {
        this.json = json;
        this.type = type;
    }

    /**
     * Appends the stored JSON as it is, with no second serialization; type only goes to the log.
     */
    public void sendReport() {
        synchronized (sent) {
            sent.add(json);
        }
        AdLog.debug("report " + type + " " + json);
    }

    /**
     * The list as a JSON array, e.g. ["a","b"], the form the stored host and DNS lists take.
     */
    public static String joinList(List<String> list) {
        return JSON.toJSONString(list);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return JSON.parseObject(json, type);
    }
}
