/*
 * Named pipeline option whose identity is its key string alone. value is the default that
 * Options.getValue returns when no entry is stored. The updater feeds the key bytes and a value
 * into a MessageDigest when a disk cache key is built.
 */
package app.image.pipeline;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

public final class Option<T> {
    /**
     * Key encoded with Key.CHARSET, filled lazily by Options.updateDiskCacheKey; volatile so bytes
     * stored by one thread are visible to others.
     */
    @Nullable
    public volatile byte[] cachedKeyBytes;
    @NonNull
    public final String key;
    @Nullable
    public final T value;
    @NonNull
    public final KeyUpdater<T> updater;

    @NonNull
    public static Option of(Object defaultValue, String key) {
        return new Option<>(key, defaultValue, Option.NO_OP_UPDATER);
    }

    public Option(@NonNull String key, @Nullable T value, @NonNull KeyUpdater<T> updater) {
        // TextUtils.isEmpty is true for both null and "", so either is rejected.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    @SuppressWarnings("unchecked")
    public static final KeyUpdater<Object> NO_OP_UPDATER = new KeyUpdater<Object>() {
        @Override
        public void update(@NonNull byte[] keyBytes, @NonNull Object value, @NonNull MessageDigest messageDigest) {
        }
    };

    public interface KeyUpdater<T> {
        void update(@NonNull byte[] keyBytes, @NonNull T value,
                @NonNull MessageDigest messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        // Two options with the same key but different defaults or updaters are equal, so one
        // replaces the other as a map key in Options.
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return this.key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{key='" + this.key + "'}";
    }
}
