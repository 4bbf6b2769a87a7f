package androidx.databinding;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.data.AppPreferences;

import server.ServerNode;

/**
 * The app's own helpers that the shrinker placed under this package (not data-binding code): the
 * JSON form of servers, whose keys are the field names.
 */
public final class a_2 {

    /**
     * The app's language code: the one chosen on the language screen, else the device's.
     */
    public static String m() {
        String code = AppPreferences.getSecureString("key_locale_language_code", "");
        // An empty stored code means none was chosen; a device set to German then gives "de".
        return code.isEmpty() ? Locale.getDefault().getLanguage() : code;
    }

    /**
     * A short toast of the string resource; nothing without a context.
     */
    public static void u(int resId, Context context) {
        if (context != null) {
            Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
        }
    }

    public static String x(List<ServerNode> list) {
        // fastjson writes keys from the field names, so renaming a ServerNode field changes the
        // stored JSON and breaks reading data saved earlier.
        return JSON.toJSONString(list);
    }

    public static ArrayList<ServerNode> s(String json) {
        // Copied into a new ArrayList, so callers always get this mutable list type.
        return new ArrayList<>(JSON.parseArray(json, ServerNode.class));
    }

    public static JSONObject w(ServerNode node) throws Exception {
        // Goes through fastjson text, so org.json sees the same keys the list form uses.
        return new JSONObject(JSON.toJSONString(node));
    }

    public static ServerNode q(String json) {
        return JSON.parseObject(json, ServerNode.class);
    }

    public static ServerNode r(JSONObject json) {
        // A null object gives null instead of being parsed.
        return json == null ? null : q(json.toString());
    }
}
