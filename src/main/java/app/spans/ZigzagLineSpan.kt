/*
 * Underlines each covered line with a red zigzag along its bottom edge, as wide as the line's
 * measured text. It draws with a copy of the given paint, so the caller's paint is not altered.
 */
package app.spans

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.style.LineBackgroundSpan

class ZigzagLineSpan : LineBackgroundSpan {
    val strokeWidth = 1 * Resources.getSystem().displayMetrics.density + 0.5f
    /**
     * Tooth height in pixels; a density of 2 gives 6.5.
     */
    val amplitude = 3 * Resources.getSystem().displayMetrics.density + 0.5f
    val color = Color.RED


    override fun drawBackground(
        canvas: Canvas,
        paint: Paint,
        left: Int,
        right: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        lnum: Int
    ) {
        val textWidth = paint.measureText(text, start, end)

        val linePaint = Paint(paint).apply {
            color = this@ZigzagLineSpan.color
            strokeWidth = this@ZigzagLineSpan.strokeWidth
        }
        val halfAmplitude = amplitude
        val wavelength = halfAmplitude * 2
        var x = left.toFloat()

        // Only whole teeth are drawn, so the last one may overrun. With an amplitude of 6.5 and 30
        // px of text, teeth start at 0, 13 and 26 and end at 39.
        while (x < left + textWidth) {
            val yBottom = bottom.toFloat()
            canvas.drawLine(x, yBottom, x + halfAmplitude, yBottom - halfAmplitude, linePaint)
            canvas.drawLine(x + halfAmplitude, yBottom - halfAmplitude, x + wavelength, yBottom, linePaint)
            x += wavelength
        }
    }
}
