package text;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lays out a stored JSON answer (the IP lookups) for reading: one indented field a line. Text
 * that is not a JSON object is returned as it is.
 */
public final class InfoFormatter {

    private InfoFormatter() {
    }

    public static String format(String json) {
        try {
            // Two-space indent, one field a line; a JSON array or plain text throws and comes back
            // unchanged.
            return new JSONObject(json).toString(2);
        } catch (JSONException e) {
            return json;
        }
    }
}
