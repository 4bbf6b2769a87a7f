/*
 * Replaces a text range with blank space as wide as the given number of spaces in the current
 * paint. Because draw paints nothing, only the width shows.
 */
package app.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

class PaddingSpan(val spaces: Int) : ReplacementSpan() {
    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fmi: Paint.FontMetricsInt?
    ): Int {
        // The width is truncated to an Int, and zero spaces give 0.
        return paint.measureText(" ".repeat(spaces)).toInt()
    }
}
