/*
 * Option-to-value map used as a cache Key. Equality and hashing come straight from the map, and
 * the disk cache key is fed entry by entry through each option's updater.
 */
package app.image.pipeline;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

public final class Options implements Key {
    @NonNull
    public final CachedHashCodeArrayMap<Option<?>, Object> values=new CachedHashCodeArrayMap<>();

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Walks entries in the map's index order. Each option key is encoded to bytes once and
        // cached on the Option, then the bytes, the stored value and the digest go to that
        // option's updater. Options with the no-op updater add nothing to the digest.
        for (int i = 0; i < this.values.size(); i++) {
            @SuppressWarnings("unchecked")
            Option<Object> encodeAndUpdateKey = (Option<Object>) this.values.keyAt(i);
            Object orDefault = this.values.valueAt(i);
            Option.KeyUpdater<Object> keyUpdater = encodeAndUpdateKey.updater;
            if (encodeAndUpdateKey.cachedKeyBytes == null) {
                encodeAndUpdateKey.cachedKeyBytes = encodeAndUpdateKey.key.getBytes(Key.CHARSET);
            }
            keyUpdater.update(encodeAndUpdateKey.cachedKeyBytes, orDefault, messageDigest);
        }
    }

    /**
     * A stored entry wins even when its value is null; only an option with no entry falls back to
     * its default value.
     */
    public <T> T getValue(@NonNull Option<T> option) {
        if(this.values.containsKey(option)) {
            T obj = (T) this.values.getOrDefault(option, null);
            return obj;
        } else {
            return (T)option.value;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options options = (Options) o;
            return this.values.equals(options.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.values.hashCode();
    }

    @NonNull
    public String toString() {
        return "Options{values=" + this.values + "}";
    }
}
