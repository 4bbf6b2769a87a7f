/*
 * Image view that, once inflated, hides its parent when the parent is shorter than the
 * ad_native_icon_height dimension.
 */
package com.alsano.secure.fast.browser.audience.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageView;

import com.alsano.secure.fast.browser.audience.R;

/**
 * 不固定大小的图片，当大小小于设定值，设置父布局不可见
 */
public class MinHeightImageView extends AppCompatImageView {

    public float minHeight;

    public MinHeightImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews(context);
    }

    public MinHeightImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews(context);
    }

    private void setupViews(Context context) {
        // getDimension returns pixels, so the later check compares pixels with pixels.
        minHeight = context.getResources().getDimension(R.dimen.ad_native_icon_height);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        // 控件初始化完毕后，对其进行判断
        post(new Runnable() {
            @Override
            public void run() {
                // This runs later via post, so the parent's height is read after inflation rather
                // than during it, when it is still 0. A parent not yet laid out at this point
                // still reads 0 and is hidden.
                ViewParent viewParent = getParent();
                if (viewParent instanceof ViewGroup) {
                    ViewGroup parent = (ViewGroup) viewParent;
                    if (parent.getHeight() < minHeight) {
                        // GONE also removes the parent from layout so its space collapses, and
                        // nothing here makes it visible again.
                        parent.setVisibility(GONE);
                    }
                }
            }
        });
    }
}
