/*
 * Shows a native ad for the fixed "home" placement in a card, always with style 11. It follows
 * NativeAdView's load flow but has no region, install-age or instant-load gate. onAttachedToWindow
 * registers with the EventBus and, unless an ad was inflated under 15 seconds ago, inflates the
 * manager's cached ad or calls loadPlace. loadPlace starts a SyncAdLoader with a callback, or,
 * when the place is already loading, shows the overlay and relies on the success and failure event
 * handlers. awaitingAd and adShown are shared by the callbacks and the events to choose between
 * binding and hiding.
 */
package com.alsano.secure.fast.browser.audience.nativeads.small;

import app.util3.AdViewBinder;

import adconfig.AdConfigItem;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.alsano.secure.fast.browser.audience.R;
import com.alsano.secure.fast.browser.audience.event.LoadAdsFailedEvent;
import com.alsano.secure.fast.browser.audience.event.LoadAdsSuccessEvent;

import app.ads.SyncAdLoader;

import hf.LoadingOverlay;

import logging.AdLog;

import org.greenrobot.eventbus.ThreadMode;

import ads3.AdManager;

import app.ads.fullscreen.BaseAd;

import app.ads6.AdLoadCallback;

public class SmallNativeAdView extends FrameLayout {
    /**
     * Read from AdManager's theme at construction; nothing in this class changes it afterward.
     */
    public final int theme;
    public FrameLayout container;
    public BaseAd loadedAd;

    public AdConfigItem adPlace;

    /**
     * Set once an ad is bound; it suppresses the overlay and stops later failures from hiding the
     * view.
     */
    public boolean adShown;
    // 是否等待广告
    public boolean awaitingAd;
    // 是否已经挂载
    public boolean attached;

    public static final int PLACEHOLDER_ID = 0;

    public SyncAdLoader adLoader;
    public LoadingOverlay loadingView;

    /**
     * -1 until the first inflateAd, which turns off the 15 second early return on attach.
     */
    public long lastShowTime = -1;

    public final String placeId;

    public interface AdsCallback {
    }

    public void setOnAdsCallback(AdsCallback callback) {
    }

    /**
     * Only this three-argument constructor exists; placeId is assigned before setupViews runs.
     */
    public SmallNativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.theme = AdManager.getInstance().theme;
        placeId = "home";
        setupViews(context);
    }

    private void setupViews(Context context) {
        // The layout must hold a CardView under ad_native_container; its background comes from
        // AdManager's blockBgColor, a color value rather than a resource id.
        LayoutInflater.from(context).inflate(R.layout.ad_big_native_layout, this);
        container = findViewById(R.id.ad_native_container);
        ((CardView)container).setCardBackgroundColor(AdManager.getInstance().blockBgColor);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        AdLog.log(" adPlaceId = " + placeId + " native ad view on attached to window");
        EventBus.getDefault().register(this);
        long lastTime = lastShowTime;
        long curTime = System.currentTimeMillis();
        // Example: reattaching 9 seconds after the last inflate gives 9 < 15, so the method
        // returns and the current binding stays; unlike NativeAdView, there is no held-ad or flag
        // test.
        long refreshTime = Math.abs(Math.abs(lastTime - curTime) / 1000);
        AdLog.log("adPlaceId = " + placeId + " native ad view refresh ad last show time " + lastShowTime + " show time = " + refreshTime);
        // keep an ad that was shown less than 15 seconds ago
        if (lastShowTime != -1 && refreshTime < 15) {
            return;
        }
        try {
            adPlace = AdManager.getInstance().getPlaceConfig(placeId);
            if (null == adPlace || !AdManager.getInstance().isPlaceEnabled(adPlace.placeId)) {
                return;
            }
            // Releases the old ad only after the config passes, so a missing or disabled place
            // leaves it in place.
            releaseAd();

            loadedAd = AdManager.getInstance().getLoadedAd(adPlace.placeId);
            if (null != loadedAd) {
                inflateAd();
            } else {
                loadPlace(adPlace);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
        AdLog.log(" adPlaceId = " + placeId + " native ad view on detached from window");
        EventBus.getDefault().unregister(this);
        AdLog.log("adPlaceId = " + placeId + " native ad view destroy native ad");
        // The reference survives preload, so an early-return reattach keeps the same bound ad.
        if (loadedAd != null) loadedAd.preload();

        if (adLoader != null) {
            adLoader.releaseLoaders();
        }
    }

    public final void releaseAd() {
        if (AdManager.getInstance().isPlaceActive(placeId)) {
            if (loadedAd != null) {
                loadedAd.preload();
                loadedAd = null;
            }
        }
    }

    public final void inflateAd() {
        if (loadedAd != null) {
            setVisibility(VISIBLE);
            AdLog.log("adPlaceId = " + placeId + " do inflate ad, is attached = " + attached);
            loadedAd.setStyle(11);
            // adShown and lastShowTime are set before binding, so a bind that throws still counts
            // as shown and starts the 15 second window.
            adShown = true;
            // ad inflated time
            lastShowTime = System.currentTimeMillis();
            try {
                AdViewBinder.bindNativeAd(loadedAd, container, theme, false, null);
            } catch (Exception e) {
                e.printStackTrace();
                setVisibility(GONE);
            }
            awaitingAd = false;
            try {
                if (null != loadingView) {
                    loadingView.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * No enable, region or instant checks happen here; onAttachedToWindow checks the place is
     * enabled before calling.
     */
    public final void loadPlace(AdConfigItem place) {
        boolean isLoading = AdManager.getInstance().isLoading(place);
        AdLog.log("adPlaceId = " + place.placeId + " ad place loading = " + isLoading);
        // While the place is already loading, no second loader starts; the overlay shows and the
        // event handlers take the result.
        if (!isLoading) {
            AdLog.log("adPlaceId = " + place.placeId + " native ad view load instant ad");
            SyncAdLoader loader = new SyncAdLoader(getContext(), place);
            loader.listener = new AdLoadCallback() {
                @Override
                public void onLoading() {
                    showLoading();
                }

                @Override
                public void onAdReady(BaseAd ad, boolean isLoadedAd) {
                    releaseAd();
                    loadedAd = ad;
                    inflateAd();
                }

                @Override
                public void onAdFailed(String error) {
                    // Once an ad is shown, a failure leaves it visible.
                    if (!adShown) {
                        awaitingAd = false;
                        try {
                            if (null != loadingView) {
                                loadingView.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        setVisibility(GONE);
                    }
                }
            };
            // Kept so onDetachedFromWindow can release the loaders of this load.
            adLoader = loader.startLoad();
        } else {
            showLoading();
        }
    }

    public final void showLoading() {
        AdLog.log("adPlaceId = " + placeId + " native ad view, when show ads is loading  isShowAds = " + adShown);
        // Set even when an ad is shown, so a later success event can replace the current ad.
        awaitingAd = true;
        if (!adShown) {
            try {
                if (null == loadingView) {
                    LoadingOverlay.Builder builder = new LoadingOverlay.Builder(container);
                    builder.loadingLayoutId = R.layout.ad_admob_adv_unified_big_cta_layout_loading;
                    LoadingOverlay overlay = new LoadingOverlay(builder);
                    overlay.show();
                    loadingView = overlay;
                } else {
                    loadingView.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoadAdsSuccessEvent event) {
        // Ignores events for other placements and any event that arrives when no load is awaited.
        if (TextUtils.equals(event.getAdPlaceId(), placeId) && awaitingAd) {
            AdLog.log(" adPlaceId = " + placeId + " native ad view on event load ads success event is show ads = " + adShown);
            releaseAd();
            // A null ad here makes inflateAd a no-op and leaves awaitingAd true.
            loadedAd = AdManager.getInstance().getLoadedAd(placeId);
            inflateAd();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoadAdsFailedEvent event) {
        if (TextUtils.equals(event.getAdPlaceId(), placeId) && awaitingAd) {
            AdLog.log(" adPlaceId = " + placeId + " native ad view on event load ads failed event is show ads = " + adShown);
            // Hides the view only if nothing has been shown yet.
            if (!adShown) {
                awaitingAd = false;
                try {
                    if (null != loadingView) {
                        loadingView.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                setVisibility(GONE);
            }
        }
    }
}
