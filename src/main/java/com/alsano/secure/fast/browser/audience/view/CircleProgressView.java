/*
 * Draws a circular progress ring that fills clockwise from the top, with either a close icon or
 * centred text over it. The close icon wins when both are set. setProgress, setShowClose and
 * setProgressNotInUiThread trigger a redraw. setText and setMaxProgress take effect only on the
 * next one.
 */
package com.alsano.secure.fast.browser.audience.view;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import app.util2.AppHolder;
import app.util2.DensityUtil;

import com.alsano.secure.fast.browser.audience.R;

import androidx.core.content.ContextCompat;

public class CircleProgressView extends View {

    public int maxProgress = 100;
    public int progress = 0;
    public final RectF arcBounds = new RectF();
    public final Paint paint = new Paint();
    public boolean showClose;
    public String text;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public int getProgress() {
        return progress;
    }

    public String getText() {
        return text;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int w = getWidth();
        int h = getHeight();

        paint.setAntiAlias(true);
        paint.setColor(Color.rgb(0xe9, 0xe9, 0xe9));
        canvas.drawColor(Color.TRANSPARENT);

        // The bounds are inset 3 px and use the width for both sides, so the ring is a circle
        // sized by the width whatever the height.
        arcBounds.left = 3;
        arcBounds.top = 3;
        arcBounds.right = w - 3;
        arcBounds.bottom = w - 3;
        paint.setStrokeWidth(7);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.TRANSPARENT);
        // The full-circle track is drawn transparent, so only the progress arc shows.
        canvas.drawArc(arcBounds, -90, 360, false, paint);

        // The sweep is in degrees: progress 25 of 100 gives 90, a quarter arc starting at -90,
        // which is 12 o'clock.
        float p = progress * 1.0f / maxProgress * 360;
        paint.setColor(Color.WHITE);
        canvas.drawArc(arcBounds, -90, p, false, paint);

        int exitIcon = R.drawable.ad_ic_close;

        // The close drawable is rendered into a new ARGB bitmap at its intrinsic size on each
        // draw, then placed at the top-left corner rather than centred.
        if (showClose) {
            Application application = AppHolder.getApplication();
            Drawable background = ContextCompat.getDrawable(application, exitIcon);

            Canvas bitmapCanvas = new Canvas();
            Bitmap bitmap = Bitmap.createBitmap(background.getIntrinsicWidth(), background.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            bitmapCanvas.setBitmap(bitmap);
            background.setBounds(0, 0, background.getIntrinsicWidth(), background.getIntrinsicHeight());
            background.draw(bitmapCanvas);

            canvas.drawBitmap(bitmap, 0, 0, paint);
        } else if (!TextUtils.isEmpty(text)) { // Draw the text
            paint.setStrokeWidth(2);
            final float scale = AppHolder.getApplication().getResources().getDisplayMetrics().scaledDensity;
            // This converts 16 sp to pixels with rounding, so a scaledDensity of 2 gives 32.
            int textSize = (int) (16 * scale + 0.5f);
            paint.setTextSize(textSize);
            float textWidth = paint.measureText(text, 0, text.length());
            paint.setStyle(Paint.Style.FILL);
            paint.setTypeface(Typeface.SANS_SERIF);
            // The text keeps the white set for the progress arc. x centres it horizontally, and
            // the baseline sits half of dpToPx(14) below the middle of the height minus 6.
            canvas.drawText(text, w / 2 - textWidth / 2, DensityUtil.dpToPx(14) / 2 + (h - 6) / 2, paint);
        }
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setProgressNotInUiThread(int progress) {
        this.progress = progress;
        this.postInvalidate();// 在非UI线程中刷新控件
    }

    public void setShowClose(boolean showClose) {
        this.showClose = showClose;
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
    }
}
