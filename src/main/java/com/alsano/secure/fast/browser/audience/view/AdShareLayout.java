/*
 * Vertical LinearLayout that inflates ad_content_share into itself and hands its share button a
 * ShareClickListener built from DEFAULT_TYPE and this layout.
 */
package com.alsano.secure.fast.browser.audience.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.alsano.secure.fast.browser.audience.R;

import click.ShareClickListener;

public class AdShareLayout extends LinearLayout {

    public static final int DEFAULT_TYPE = 0;

    public AdShareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews(context);
    }

    private void setupViews(Context context) {
        setOrientation(VERTICAL);
        // With this as the root, the inflated views are attached as children and this layout is
        // returned, so btnShare must exist in that layout or the next call fails.
        View rootView = LayoutInflater.from(context).inflate(R.layout.ad_content_share, this);
        rootView.findViewById(R.id.btnShare).setOnClickListener(new ShareClickListener(DEFAULT_TYPE, this));
    }

}
