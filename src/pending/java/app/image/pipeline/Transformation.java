package app.image.pipeline;

import androidx.annotation.NonNull;

import engine.Resource;

/**
 * Extends Key, so a transformation also contributes to cache keys. It must return a non-null
 * resource.
 */
public interface Transformation<T> extends Key {
    @NonNull
    Resource<T> transform(@NonNull com.bumptech.glide.g_2 context, @NonNull Resource<T> resource, int outWidth, int outHeight);
}
