/*
 * Image view drawn tilted 5 degrees counter-clockwise about its centre, with a fixed size of
 * screen width minus dpToPx(60) by dpToPx(180), whatever the parent's constraints.
 */
package com.alsano.secure.fast.browser.audience.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.util2.DensityUtil;
import app.util2.ScreenUtil;

public class RotateImageView extends AppCompatImageView {
    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RotateImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int top = getTop();
        int left = getLeft();
        int right = getRight();
        int bottom = getBottom();

        canvas.save();
        // 逆时针旋转的角度
        float degrees = 5;
        // The pivot is half the width and height, the centre in the view's own coordinates. save
        // and restore keep the rotation off anything drawn later on this canvas.
        canvas.rotate(-degrees, (right - left) / 2f, (bottom - top) / 2f);
        super.onDraw(canvas);
        canvas.restore();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // This replaces the size super just computed and ignores both measure specs.
        setMeasuredDimension(ScreenUtil.getScreenWidth() - DensityUtil.dpToPx(60) , DensityUtil.dpToPx(180));
    }
}
