package app.json;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;

/**
 * JSON text of the app's beans and string lists (fastjson, so the report params keep the keys
 * their fields name).
 */
public final class JsonUtils {

    public static String toJson(Object value) {
        // Field names become the JSON keys.
        return JSON.toJSONString(value);
    }

    public static ArrayList<String> fromJsonList(String json) {
        // The result is copied into a new ArrayList, so callers get a list they can change.
        return new ArrayList<>(JSON.parseArray(json, String.class));
    }
}
