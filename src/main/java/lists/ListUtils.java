package lists;

import java.util.List;

import app.json.JsonUtils;

public final class ListUtils {

    /**
     * The list as a JSON array, e.g. ["a","b"].
     */
    public static String toJson(List<String> list) {
        // Serialisation is left to JsonUtils; this only fixes the element type to String.
        return JsonUtils.toJson(list);
    }
}
