/*
 * Converts AdRule objects to org.json objects by copying their pg, ps, am and cs fields. It also
 * serializes a map of rules into one JSON string that keeps the map keys as its keys.
 */
package json;

import adconfig.AdRule;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonSerializer {
    public JsonSerializer() {
    }

    public static org.json.JSONObject toJsonObject(AdRule rule_config) {
        org.json.JSONObject object = new org.json.JSONObject();
        // A null rule gives an empty JSON object rather than null.
        if (rule_config != null) {
            try {
                // putOpt skips a key whose value is null, so unset fields are left out instead of
                // being written as JSON null.
                object.putOpt("pg", rule_config.pg);
                object.putOpt("ps", rule_config.ps);
                object.putOpt("am", rule_config.am);
                object.putOpt("cs", rule_config.cs);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return object;
    }

    public static String toJsonString(java.util.Map<String, AdRule> dataMap) {
        org.json.JSONObject object = new org.json.JSONObject();
        for (Map.Entry<String, AdRule> entry : dataMap.entrySet()) {
            try {
                // Each rule is nested as its own object; if one entry fails, its trace is printed,
                // that entry is left out and the loop continues.
                object.putOpt(entry.getKey(), JsonSerializer.toJsonObject(entry.getValue()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return object.toString();
    }
}
