/*
 * Mirrors the image horizontally for right-to-left layouts by rotating it 180 degrees about the Y
 * axis.
 */
package com.alsano.secure.fast.browser.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 反转iamgeView以匹配use RTL 布局
 */

public class RTLImageView extends AppCompatImageView {

    public RTLImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Applies the mirroring once at construction from the configuration's direction.
        setLayoutDirection(getResources().getConfiguration().getLayoutDirection());
    }

    @Override
    public void setLayoutDirection(int layoutDirection) {
        // Other values, such as inherit, leave the rotation unchanged; super is not called, so the
        // view's own layout direction isn't stored.
        if (layoutDirection == View.LAYOUT_DIRECTION_LTR) {
            //左向右翻译
            setRotationY(0);
        } else if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            //right to left
            setRotationY(180);
        }
    }
}
