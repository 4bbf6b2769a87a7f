/*
 * A seek bar that draws evenly spaced vertical tick lines at each interior step of its range.
 * onDraw paints the ticks first and then the normal bar, so the track and thumb cover them. The
 * tick paint is created in initStyle, which both constructors call, so it exists before the first
 * draw.
 */
package com.alsano.secure.fast.browser.union.info;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

public class SeekBarTicks extends AppCompatSeekBar {
    // the height of a tick, as a ratio of the available height
    public final float tickScale = 0.6f;
    public Paint tickPaint;

    public SeekBarTicks(Context context, AttributeSet attrs) {
        super(context, attrs);
        initStyle(context, attrs, android.R.attr.seekBarStyle);
    }

    public SeekBarTicks(Context context, AttributeSet attrs, int defStyles) {
        super(context, attrs, defStyles);
        initStyle(context, attrs, defStyles);
    }

    public final void drawTicks(Canvas c) {
        int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float availableHegiht = getHeight() - getPaddingBottom() - getPaddingTop();
        // This is the gap kept above and below each tick. With 100 px of available height and a
        // scale of 0.6, it is (100 - 60) / 2 = 20, which centers a 60 px tick.
        int capHeight = (int) ((availableHegiht - availableHegiht * tickScale) / 2);
        // Integer division truncates the spacing. For example, a width of 305 with max 10 gives 30
        // px, with ticks at 30 to 270 px past the left padding.
        int x_tick = availableWidth / getMax();
        // The ticks run from 1 to max - 1, so no line is drawn at either end of the range.
        for (int i = 1; i < getMax(); i++) {
            float x = i * x_tick + getPaddingLeft();
            c.drawLine(x, capHeight + getPaddingTop(), x, getHeight() - getPaddingBottom() - capHeight, this.tickPaint);
        }

    }

    public final void initStyle(Context context, AttributeSet attrs, int defStyle) {
        // Load attributes
        final TypedArray a = context.obtainStyledAttributes(attrs, new int[]{
                android.R.attr.secondaryProgress

        }, defStyle, 0);
        this.tickPaint = new Paint();
        // Ticks are always white; the TypedArray is recycled right after, once the paint is set
        // up.
        this.tickPaint.setColor(context.getResources().getColor(android.R.color.white));
        a.recycle();
    }

    @Override
    public final synchronized void onDraw(Canvas canvas) {
        drawTicks(canvas);
        super.onDraw(canvas);
    }
}
