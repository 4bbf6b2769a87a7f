/*
 * A WebView subclass whose only member passes context, attributes and default style straight to
 * WebView.
 */
package com.alsano.secure.fast.browser.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class FixedWebView extends WebView {
    public FixedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
