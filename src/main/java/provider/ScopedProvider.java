/*
 * Marker subtype of Provider, the type DoubleCheckProvider wraps.
 */
package provider;

import javax.inject.Provider;

public interface ScopedProvider<T> extends Provider<T> {
}
