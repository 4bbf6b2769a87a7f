/*
 * Cache Key that also maps a resource to a new one for a target width and height, using the Glide
 * context.
 */
package app.image.pipeline;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideContext;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

public interface Transformation<T> extends Key {
    @NonNull
    Resource<T> transform(@NonNull GlideContext context, @NonNull Resource<T> resource, int outWidth, int outHeight);
}
