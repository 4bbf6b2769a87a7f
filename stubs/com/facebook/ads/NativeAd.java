package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Stand-in for Audience Network's NativeAd: a load answers on the main thread with a placeholder
 * ad or no fill (see AudienceNetworkAds). Registering its views records the impression, and a tap
 * on one of them is the ad's click.
 */
public final class NativeAd implements Ad {
    private final String placementId;
    private NativeAdListener listener;
    private boolean loaded;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        listener = config.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AudienceNetworkAds.noFillPlacementIds.contains(placementId)) {
                listener.onError(this, new AdError(1001, "No Fill"));
            } else {
                loaded = true;
                listener.onAdLoaded(this);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public String getAdvertiserName() {
        return "Test ad " + placementId;
    }

    public String getAdBodyText() {
        return "Placeholder native ad";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Open";
    }

    public void registerViewForInteraction(ViewGroup container, MediaView mediaView, MediaView iconView, List<View> clickableViews) {
        for (View view : clickableViews) {
            if (view != null) {
                view.setOnClickListener(v -> listener.onAdClicked(this));
            }
        }
        // Audience Network logs an impression once the ad shows on screen; this stub posts it at
        // registration.
        new Handler(Looper.getMainLooper()).post(() -> listener.onLoggingImpression(this));
    }

    /**
     * Empty here: the click listeners set above stay on the views, unlike Audience Network, which
     * releases them.
     */
    public void unregisterView() {
    }

    public void destroy() {
        loaded = false;
    }

    public static final class NativeAdLoadConfigBuilder {
        private NativeAdListener listener;

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(listener);
        }
    }

    public static final class NativeLoadAdConfig {
        final NativeAdListener listener;

        NativeLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }
}
