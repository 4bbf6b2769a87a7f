/*
 * Converts between a map of string lists and a JSON object of arrays with org.json. encode writes
 * one array per key, and decode reads each array back into a list. parse only forwards to decode.
 */
package app.json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The protocols allowed per country as JSON text, e.g. {"ALL":["IKEv2","NUT"],"IR":["VMESS"]}:
 * the config's "protocol2" value and the stored copy use the same form.
 */
public final class MapCodec {

    public static String encode(Map<String, List<String>> map) {
        JSONObject root = new JSONObject();
        for (Map.Entry<String, List<String>> entry : map.entrySet()) {
            // When put fails, the stack trace is printed and that key is left out, while the other
            // keys are still written.
            try {
                root.put(entry.getKey(), new JSONArray(entry.getValue()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return root.toString();
    }

    public static Map<String, List<String>> decode(String text) throws JSONException {
        // Text that is not a JSON object throws JSONException to the caller.
        JSONObject root = new JSONObject(text);
        // A HashMap, so the keys come back in no fixed order.
        HashMap<String, List<String>> map = new HashMap<>();
        for (Iterator<String> keys = root.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // A value that is not an array gives an empty list. optString turns other elements
            // into text, so {"IR":["VMESS",5]} gives ["VMESS","5"].
            JSONArray values = root.optJSONArray(key);
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; values != null && i < values.length(); i++) {
                list.add(values.optString(i));
            }
            map.put(key, list);
        }
        return map;
    }

    public static Map<String, List<String>> parse(String text) throws JSONException {
        return decode(text);
    }
}
