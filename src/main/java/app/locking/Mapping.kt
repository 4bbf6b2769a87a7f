/*
 * Declares an empty marker interface with key and value type parameters.
 */
package app.locking

interface Mapping<K, V>
