/*
 * Shows the current server's flag image and name, read from ConfigCenter when the view is inflated
 * and again on each refresh() call; setTextColor recolours the name and the arrow.
 */
package com.alsano.secure.fast.browser.boost.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import server.ServerNode;

import app.vpn.ConfigCenter;

import app.vpn2.V2RayState;
import com.alsano.secure.fast.browser.R;

public class CurrentLineView extends FrameLayout {

    public ImageView logoView;
    public ImageView arrowView;
    public TextView titleView;

    public CurrentLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews(context);
    }

    public CurrentLineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupViews(context);
    }

    /**
     * In the layout editor this stops right after inflating, leaving the view fields unset and
     * skipping refresh.
     */
    private void setupViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_current_line, this);
        if (isInEditMode()) return;
        logoView = findViewById(R.id.iv_line_flag);
        arrowView = findViewById(R.id.iv_line_arrow);
        titleView = findViewById(R.id.tv_line_name);
        refresh();
    }

    /**
     * With no current server the views keep whatever they showed before. When the connection state
     * is DISABLED the display name is shown; in any other state the raw name field is used.
     */
    public final void refresh() {
        ServerNode server = ConfigCenter.getInstance().getCurrentServer();
        if (server != null) {
            server.setFlagImage(logoView);
            boolean isDisabled = ConfigCenter.getInstance().connState == V2RayState.DISABLED;
            if (isDisabled) {
                titleView.setText(server.getDisplayName());
            } else {
                titleView.setText(server.name);
            }
        }
    }

    public void setTextColor(int color) {
        titleView.setTextColor(color);
        arrowView.setColorFilter(color);
    }
}
