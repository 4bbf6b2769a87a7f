package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * androidx.core's ContextCompat drawable lookup under the names the code uses (its lock and its
 * drawable helper); hands on to ContextCompat.
 */
public final class ContextResources {
    public static final Object lock = new Object();

    public static final class DrawableLoader {

        public static Drawable getDrawable(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }
}
