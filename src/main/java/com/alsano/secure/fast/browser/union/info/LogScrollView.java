/*
 * A ScrollView that keeps the public stickToBottom flag in sync with the user's position. A finger
 * going down clears the flag, and a scroll that lands exactly on the bottom sets it again, so code
 * holding this view can check the flag before scrolling to new content.
 */
package com.alsano.secure.fast.browser.union.info;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class LogScrollView extends ScrollView {

    // set once the view is scrolled to the very bottom, cleared when the user touches it
    public boolean stickToBottom = true;

    public LogScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LogScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The bottom is reached when the offset equals the last child's height minus this view's
        // height. For example, with a 2000 px child and an 800 px view, only t == 1200 matches.
        if (t == (getChildAt(getChildCount() - 1)).getHeight() - getHeight()) {
            stickToBottom = true;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN clears the flag, so any drag or fling starts by releasing the stick;
        // the event still goes to ScrollView so scrolling works normally.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            stickToBottom = false;
        }
        return super.onTouchEvent(event);
    }

}
