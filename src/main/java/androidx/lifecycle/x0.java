package androidx.lifecycle;

import android.graphics.Point;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

import adconfig.AdRule;

/**
 * The app's own static helpers that the shrinker placed under this package (not lifecycle code).
 */
public final class x0 {

    /**
     * Gives the point where the line through a and b crosses the segment from c to d, or null when
     * the line runs parallel to the segment or crosses it outside its ends. For example, the line
     * through (-41,-116) and (241,166) crosses the segment (0,0)-(200,0) at (75,0).
     */
    public static Point i(Point a, Point b, Point c, Point d) {
        // Widened to long so the products below do not overflow int.
        long dx1 = b.x - a.x, dy1 = b.y - a.y, dx2 = d.x - c.x, dy2 = d.y - c.y;
        // Cross product of the two directions; zero means parallel lines or a zero-length
        // direction.
        long denominator = dx2 * dy1 - dy2 * dx1;
        if (denominator == 0) {
            return null;
        }
        // t runs from 0 at c to 1 at d.
        double t = (double) ((a.x - c.x) * dy1 - (a.y - c.y) * dx1) / denominator;
        if (t < 0 || t > 1) {
            return null;
        }
        // Rounds to the nearest pixel: t = 21150 / 56400 = 0.375 along (0,0)-(200,0) gives (75,0).
        return new Point((int) Math.round(c.x + t * dx2), (int) Math.round(c.y + t * dy2));
    }

    /**
     * Reads the per-country ad rules from their JSON, keyed by country code or "ALL".
     */
    public static HashMap<String, AdRule> m(String json) {
        // The TypeToken keeps the map's value type; without it Gson would fill the map with its
        // own generic maps instead of AdRule.
        return new Gson().fromJson(json, new TypeToken<HashMap<String, AdRule>>() { }.getType());
    }
}
