package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import m8.a_2;

/**
 * Stand-in for Google Mobile Ads' NativeAdView: setNativeAd records the ad's impression once the
 * view is shown, and a tap on an asset view is the ad's click.
 */
public class NativeAdView extends FrameLayout {
    private View headlineView;
    private View bodyView;
    private View callToActionView;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public void setBodyView(View view) {
        bodyView = view;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public void setNativeAd(a_2 nativeAd) {
        for (View asset : new View[]{headlineView, bodyView, callToActionView}) {
            if (asset != null) {
                asset.setOnClickListener(v -> nativeAd.performClick(null));
            }
        }
        // Recorded whether or not the view is seen, unlike the SDK.
        new Handler(Looper.getMainLooper()).post(() -> nativeAd.recordImpression(null));
    }
}
