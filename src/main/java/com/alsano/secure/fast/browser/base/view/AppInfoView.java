/*
 * Inflates app_info_view into itself, fills its icon and name views from AppUtils, and paints the
 * root and mask views with one background colour. That colour defaults to the primary colour and
 * can be overridden by the info_background XML attribute. duration feeds only getStartDelay, which
 * returns a tenth of it.
 */
package com.alsano.secure.fast.browser.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alsano.secure.fast.browser.base.R;

import util.AppContext;
import util.AppUtils;

public class AppInfoView extends FrameLayout {
    public FrameLayout rootLayout;
    public View maskView;
    public ImageView appIconView;
    public TextView appNameView;
    public int backgroundColor;
    public long duration = 3000l;
    /**
     * Resolved once when the class loads, so AppContext must already hold an application before
     * AppInfoView is first referenced.
     */
    public static final int primaryColor = ContextCompat.getColor(AppContext.getApplication(), R.color.colorPrimary);

    public interface AnimListener {
    }

    public AppInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundColor = primaryColor;
        LayoutInflater.from(context).inflate(R.layout.app_info_view, this);
        rootLayout =findViewById(R.id.rootView);
        maskView =findViewById(R.id.maskView);

        appIconView =findViewById(R.id.ivAppIcon);
        appNameView =findViewById(R.id.tvAppName);


        appIconView.setImageDrawable(AppUtils.getAppIcon());
        appNameView.setText(AppUtils.getAppName());

        // The XML attribute wins over the default; without attrs, primaryColor stays.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AppInfoView);
            backgroundColor = ta.getColor(R.styleable.AppInfoView_info_background, primaryColor);
            ta.recycle();
        }
        // Applied only after the attribute read, so both views get the final colour.
        rootLayout.setBackgroundColor(backgroundColor);
        maskView.setBackgroundColor(backgroundColor);
    }

    public long getStartDelay() {
        // Integer division: the default 3000 gives 300, and any duration under 10 gives 0.
        return duration / 10;
    }

    public void setAppIcon(int resid) {
        appIconView.setImageResource(resid);
    }

    public void setAnimListener(AppInfoView.AnimListener animListener) {
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
