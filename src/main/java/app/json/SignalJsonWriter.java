package app.json;

import server.IntRange;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts a map of names to IntRange into one JSON object string. Each entry becomes a nested
 * object with "og" set to the range minimum and "ot" set to the maximum. A null range gives an
 * empty nested object. Errors are printed and the loop continues, so one bad entry does not drop
 * the others.
 */
public final class SignalJsonWriter {

    public static String toJson(Map<String, IntRange> map) {
        JSONObject root = new JSONObject();
        for (Map.Entry<String, IntRange> entry : map.entrySet()) {
            try {
                String key = entry.getKey();
                IntRange range = entry.getValue();
                JSONObject rangeObj = new JSONObject();
                if (range != null) {
                    try {
                        rangeObj.putOpt("og", range.min);
                        rangeObj.putOpt("ot", range.max);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // putOpt skips the entry when the key is null.
                root.putOpt(key, rangeObj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return root.toString();
    }
}
