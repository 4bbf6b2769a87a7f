package maps;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Stand-in for the Kotlin standard library's map-building helpers, which the decompiled code calls
 * under this name. Each method hands on to kotlin.collections.MapsKt.
 */
public final class MapBuilders {

    private MapBuilders() {
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static <K, V> Map<K, V> toSingletonMap(Map<? extends K, ? extends V> map) {
        return MapsKt.toSingletonMap(map);
    }

    public static <K, V> Map<K, V> singletonMapOf(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }
}
