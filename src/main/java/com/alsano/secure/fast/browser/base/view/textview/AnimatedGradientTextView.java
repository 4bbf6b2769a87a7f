/*
 * Shows text with an animated gradient whose `GradientAnimator` is built from the view's XML
 * attributes and runs only while the view can be seen. The view's lifecycle callbacks start and
 * stop the animator when the screen turns on or off, when the view or its window changes
 * visibility, and when the size changes. An optional `customFont` attribute loads a typeface from
 * the assets "fonts/" folder during construction.
 */
package com.alsano.secure.fast.browser.base.view.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import gradient.GradientAnimator;

import com.alsano.secure.fast.browser.base.R;

public class AnimatedGradientTextView extends AppCompatTextView {
    /**
     * Created once in the constructor and shared by every lifecycle callback below, which only
     * ever call start or stop on it.
     */
    public final GradientAnimator gradientHelper;

    public AnimatedGradientTextView(Context context, AttributeSet attrs) {
        // Falls back to the platform text view style, so themed defaults still apply when inflated
        // from XML.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AnimatedGradientTextView(Context context,
                                    AttributeSet attrs,
                                    int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Built after the super constructor so the helper receives a fully set-up view.
        gradientHelper = new GradientAnimator(this, attrs);

        // Optional custom font, loaded from the assets "fonts/" folder
        int[] attr = {R.attr.customFont};
        // Index 0 of the returned array matches the single `customFont` entry requested here.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, attr);
        String fontAsset = typedArray.getString(0);
        typedArray.recycle();

        if (fontAsset != null) {
            // A value of "Roboto.ttf" resolves to the asset path "fonts/Roboto.ttf".
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/" + fontAsset));
        }
    }

    @Override
    public final void onScreenStateChanged(final int screenState) {
        super.onScreenStateChanged(screenState);

        // Screen states other than on or off leave the animation unchanged.
        if (screenState == View.SCREEN_STATE_OFF) {
            gradientHelper.stop();
        } else if (screenState == View.SCREEN_STATE_ON) {
            gradientHelper.start();
        }
    }

    @Override
    public final void onSizeChanged(final int w, final int h, final int oldWidth, final int oldHeight) {
        super.onSizeChanged(w, h, oldWidth, oldHeight);

        //Restart the animation whenever the size changes
        gradientHelper.stop();
        // Stopping before starting restarts the animation so it picks up the new width and height.
        gradientHelper.start();
    }

    @Override
    public final void onVisibilityChanged(final View changedView, final int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        if (visibility == View.VISIBLE) {
            //Animate only if the view is not scaled down to zero
            if (getScaleX() != 0f && getScaleY() != 0f) {
                gradientHelper.start();
            }
        } else {
            gradientHelper.stop();
        }
    }

    @Override
    public final void onWindowVisibilityChanged(final int visibility) {
        super.onWindowVisibilityChanged(visibility);

        if (visibility == View.VISIBLE) {
            //Animate only if the view is not scaled down to zero
            if (getScaleX() != 0f && getScaleY() != 0f) {
                gradientHelper.start();
            }
        } else {
            // Any non-visible state, such as INVISIBLE or GONE, stops the animation.
            gradientHelper.stop();
        }
    }
}
