package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * androidx.core's ContextCompat colour lookup under the names the code uses (its lock and its
 * API 23 helper); hands on to ContextCompat.
 */
public final class DrawableHolder {
    public static final Object LOCK = new Object();

    public static final class ColorResolver {

        public static int getColor(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }

        public static int resolve(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }
}
