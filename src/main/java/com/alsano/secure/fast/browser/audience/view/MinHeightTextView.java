/*
 * Text view that, once inflated, hides its parent when the parent is shorter than the
 * ad_native_icon_height dimension, and logs both heights.
 */
package com.alsano.secure.fast.browser.audience.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatTextView;

import com.alsano.secure.fast.browser.audience.R;

import logging.AdLog;

/**
 * 父布局高度小于设定值时，设置父布局不可见
 */
public class MinHeightTextView extends AppCompatTextView {

    public float minHeight;

    public MinHeightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews(context);
    }

    public MinHeightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews(context);
    }

    private void setupViews(Context context) {
        // This threshold is in pixels, the same unit as the parent height it is compared with.
        minHeight = context.getResources().getDimension(R.dimen.ad_native_icon_height);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        // 控件初始化完毕后，对其进行判断
        post(new Runnable() {
            @Override
            public void run() {
                // Deferred with post so the parent's height is taken after inflation. A parent not
                // yet laid out reads 0 and is hidden.
                ViewParent viewParent = getParent();
                if (viewParent instanceof ViewGroup) {
                    ViewGroup parent = (ViewGroup) viewParent;
                    int parentHeight = parent.getHeight();
                    if (parentHeight < minHeight) {
                        parent.setVisibility(GONE);
                    }
                    // This is logged whether or not the parent was hidden. A parent that is not a
                    // ViewGroup skips both the check and the log.
                    AdLog.log("minHeight = " + minHeight + " parentHeight = " + parentHeight);
                }
            }
        });
    }
}
