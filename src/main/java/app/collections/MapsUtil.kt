package app.collections

import maps.MapBuilders
import kotlin.Pair

/**
 * Returns a new read-only map with the specified mappings, or the empty map when no mappings are given.
 *
 * The iteration order of the entries in the created map corresponds to the order of the entries specified as
 * arguments to the function.
 */
public fun mapOf(vararg pairs: Pair<Any?, Any?>): Map<Any?, Any?> =
    if (pairs.size > 0) LinkedHashMap<Any?, Any?>(MapBuilders.mapCapacity(pairs.size)).also { it.putAllPairs(pairs) } else emptyMap()

/**
 * Creates a new hash map with the specified mappings.
 *
 * The iteration order of the entries in the created map is arbitrary and may be unpredictable.
 */
public fun hashMapOf(vararg pairs: Pair<Any?, Any?>): HashMap<Any?, Any?> =
    HashMap<Any?, Any?>(MapBuilders.mapCapacity(pairs.size)).also { it.putAllPairs(pairs) }

public fun Map<Any?, Any?>.toOptimizedMap(): Map<Any?, Any?> {
    return when {
        size == 0 -> emptyMap()
        // Two or more entries are copied into a LinkedHashMap, which keeps the source iteration
        // order.
        size != 1 -> toLinkedMap()
        else -> MapBuilders.toSingletonMap(this)
    }
}

public fun Map<Any?, Any?>.toLinkedMap(): LinkedHashMap<Any?, Any?> = LinkedHashMap(this)

public fun ArrayList<*>.toMap(): Map<Any?, Any?> =
    when (size) {
        0 -> emptyMap()
        // A lone element must be a Pair, or the cast throws ClassCastException.
        1 -> MapBuilders.singletonMapOf(get(0) as Pair<Any?, Any?>)
        else -> LinkedHashMap<Any?, Any?>(MapBuilders.mapCapacity(this.size)).also { it.putPairs(this) }
    }

/**
 * Returns the value for the given [key], or implicit default value.
 *
 * If the map is instance of [MapWithDefault] and the key is missing, returns the value provided by the [MapWithDefault.getDefaultValue] function.
 * Otherwise the [NoSuchElementException] exception is thrown when the key is missing.
 */
public fun Map<Any?, Any?>.getOrThrow(key: Comparable<*>?): Any? {
    if (this is MapWithDefault<*, *> && !containsKey(key)) return getDefaultValue()
    val value = get(key)
    // A null value counts as missing only when the key is absent, so a key mapped to null returns
    // null.
    if (value == null && !containsKey(key)) {
        throw NoSuchElementException("Key $key is missing in the map.")
    }
    return value
}

public fun HashMap<Any?, Any?>.putAllPairs(pairs: Array<out Pair<Any?, Any?>>) {
    for (pair in pairs) {
        // A repeated key overwrites the earlier value. In a LinkedHashMap it keeps the first key's
        // position.
        put(pair.first, pair.second)
    }
}

public fun LinkedHashMap<Any?, Any?>.putPairs(pairs: ArrayList<*>) {
    // Each element is cast to Pair as it is read. A non-Pair element throws ClassCastException
    // after the earlier pairs are already stored.
    for (pair in pairs as List<Pair<Any?, Any?>>) {
        put(pair.first, pair.second)
    }
}
