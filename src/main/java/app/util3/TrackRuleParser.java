/*
 * Parses a JSON object's text into a map that gives each top-level key an IntRange, with min read
 * from "og" and max from "ot".
 */
package app.util3;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import server.IntRange;

/**
 * Reads the config's "track_rule": {"key":{"og":min,"ot":max}}, the form SignalJsonWriter writes.
 */
public final class TrackRuleParser {

    public static Map<String, IntRange> parse(String text) throws JSONException {
        // Throws JSONException when the text is not a JSON object.
        JSONObject root = new JSONObject(text);
        HashMap<String, IntRange> map = new HashMap<>();
        for (Iterator<String> keys = root.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // optJSONObject gives null when a key's value is not an object, such as a number, so
            // that key still gets an entry with an unfilled IntRange.
            JSONObject value = root.optJSONObject(key);
            IntRange range = new IntRange();
            if (value != null) {
                // A missing field reads as 0, so {"a":{"og":3}} gives min 3 and max 0.
                range.min = value.optInt("og");
                range.max = value.optInt("ot");
            }
            map.put(key, range);
        }
        return map;
    }
}
