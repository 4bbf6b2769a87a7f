/*
 * Pairs a ShapeDrawable with a mutable x/y offset, both starting at zero.
 */
package app.drawing;

import android.graphics.drawable.ShapeDrawable;

public final class ShapeHolder {
    public final ShapeDrawable shape;

    public float offsetX = 0.0f;
    public float offsetY = 0.0f;

    public ShapeHolder(ShapeDrawable shapeDrawable) {
        this.shape = shapeDrawable;
    }
}
