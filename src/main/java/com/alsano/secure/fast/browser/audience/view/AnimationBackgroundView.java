/*
 * Fills the view with a diagonal multicolour gradient that shifts a little on every frame.
 * onSizeChanged builds the gradient and sets it on the paint. onDraw advances phase, moves the
 * gradient through updateMatrix and invalidates itself so drawing repeats without end.
 * updateMatrix needs the gradient, so a size change must come before the first draw.
 */
package com.alsano.secure.fast.browser.audience.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class AnimationBackgroundView extends View {

    /**
     * The first and last colours match, so there is no visible seam where the repeating gradient
     * wraps.
     */
    public final static int[] GRADIENT_COLORS = new int[]{
            -95414, -1361570, -3192693, -6399817, -8754498,
            -12416315, -13327447, -12336263, -7817375, -2245058,
            -95414};

    public final boolean animating = true;

    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);

    public float accelerateRatio = 0.01f;
    public float phase;
    public LinearGradient gradient;

    public final Matrix[] matrices = new Matrix[]{
            new Matrix(), new Matrix(), new Matrix(), new Matrix(), new Matrix()};
    public int matrixIndex = -1;

    public AnimationBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        float[] positions = new float[GRADIENT_COLORS.length];
        // Eleven colours give eleven evenly spaced stops: 0, 0.1, ... 1.0.
        float p = 1f / (positions.length - 1);
        for (int i = 0; i < positions.length; i++) {
            positions[i] = p * i;
        }
        gradient = new LinearGradient(0, 0, width * 10, height * 10,
                GRADIENT_COLORS, positions, Shader.TileMode.REPEAT);
        paint.setShader(gradient);
        updateMatrix(width, height);
        invalidate();
    }

    /**
     * Matrices are reused in turn from a pool of five. The index starts at -1, so the first call
     * takes slot 0.
     */
    public final void updateMatrix(int width, int height) {
        matrixIndex++;
        Matrix m = matrices[matrixIndex % matrices.length];
        m.reset();
        m.setTranslate(width * phase, height * phase);
        gradient.setLocalMatrix(m);
    }

    public void setAccelerateRatio(float ratio) {
        this.accelerateRatio = ratio;
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The step per frame is 0.01 plus 0.09 times the ratio, so the default 0.01 gives 0.0109
        // and a ratio of 1 gives 0.1. Wrapping at 10 shifts the gradient by (10w, 10h), exactly
        // one period, so the jump does not show.
        phase += 0.01f + (accelerateRatio * 0.09d);
        phase = phase % 10;

        final int width = getMeasuredWidth();
        final int height = getMeasuredHeight();

        updateMatrix(width, height);

        canvas.drawRect(0, 0, width, height, paint);

        if (animating) {
            invalidate();
        }
    }

}
