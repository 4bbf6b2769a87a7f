package app.collections

/**
 * Represents a map which has a default value for missing keys.
 */
public interface MapWithDefault<K, out V> : Map<K, V> {
    /**
     * Returns the default value of the map.
     */
    fun getDefaultValue(): Any?
}
