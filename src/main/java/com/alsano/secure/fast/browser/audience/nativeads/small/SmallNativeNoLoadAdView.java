/*
 * Binds a native ad for the "home" placement only if AdManager already holds one when the view
 * attaches; it never starts a load, shows no overlay and listens for no events. Each attach calls
 * preload on any previously held ad and drops it before fetching the current one. Each detach
 * calls preload on the held ad but keeps the reference.
 */
package com.alsano.secure.fast.browser.audience.nativeads.small;

import app.util3.AdViewBinder;

import adconfig.AdConfigItem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.alsano.secure.fast.browser.audience.R;

import logging.AdLog;

import ads3.AdManager;

import app.ads.fullscreen.BaseAd;

public class SmallNativeNoLoadAdView extends FrameLayout {
    /**
     * Read from AdManager when the instance is created.
     */
    public final int theme = AdManager.getInstance().theme;
    public FrameLayout container;
    public BaseAd loadedAd;

    public AdConfigItem adPlace;

    public String placeId = "home";


    public SmallNativeNoLoadAdView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews(context);
    }

    private void setupViews(final Context context) {
        LayoutInflater.from(context).inflate(R.layout.ad_big_native_layout, this);
        container = findViewById(R.id.ad_native_container);
        placeId = "home";
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        AdLog.log("onAttachedToWindow");
        if (loadedAd != null) {
            loadedAd.preload();
            loadedAd = null;
        }
        try {
            adPlace = AdManager.getInstance().getPlaceConfig(placeId);
            if (!AdManager.getInstance().isPlaceEnabled(adPlace.placeId)) {
                return;
            }
            // With no cached ad, the view stays as laid out: no load attempt and no visibility
            // change.
            loadedAd = AdManager.getInstance().getLoadedAd(adPlace.placeId);
            if (null != loadedAd) {
                loadedAd.setStyle(11);
                try {
                    AdViewBinder.bindNativeAd(loadedAd, container, theme, false, null);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Only a bind failure hides the view, and nothing here sets it back to
                    // VISIBLE.
                    setVisibility(GONE);
                }
            }
        } catch (Exception e) {
            // Exceptions from the manager calls are logged and swallowed.
            e.printStackTrace();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AdLog.log("onDetachedFromWindow");
        if (loadedAd != null) {
            // The reference is kept here; the next attach clears it after calling preload again.
            loadedAd.preload();
        }
    }

}
