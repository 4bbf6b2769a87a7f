/*
 * Shows a native ad for the "home" placement inside a card container. It reuses an ad the
 * AdManager already holds, or starts a SyncAdLoader when none is ready. Attaching to a window
 * registers the view on the default EventBus and calls refreshAd; detaching unregisters it, calls
 * preload on the held ad and releases the loader. refreshAd either keeps the current ad, inflates
 * a cached one or calls loadPlace. loadPlace loads directly with a callback, or, when the place is
 * already loading, shows a loading overlay and waits for success or failure events. The flags
 * awaitingAd and adShown, shared by the callbacks and the event handlers, decide whether a result
 * is bound or the view is hidden.
 */
package com.alsano.secure.fast.browser.audience.nativeads.small;

import app.util3.AdViewBinder;

import adconfig.AdConfigItem;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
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

import adguard.AdClickGuard;

import hf.LoadingOverlay;

import app.base.AdUtils;

import logging.AdLog;

import util.AppContext;
import util.AppUtils;

import org.greenrobot.eventbus.ThreadMode;

import androidx.core.content.ContextCompat;

import ads3.AdManager;

import app.ads.fullscreen.BaseAd;

import app.ads6.AdLoadCallback;

public class NativeAdView extends FrameLayout {
    /**
     * Default theme read from AdManager when the instance is created; the programmatic constructor
     * and the ad_theme XML attribute override it, and setAdTheme changes it for later binds.
     */
    public int theme = AdManager.getInstance().theme;
    /**
     * Holds a color resource id, not a color value; initViews resolves it with
     * ContextCompat.getColor.
     */
    public int background;

    public FrameLayout container;
    public BaseAd loadedAd;

    public AdConfigItem adPlace;

    /**
     * Set once an ad has been bound; while it is true, showLoading adds no overlay and a load
     * failure leaves the view visible.
     */
    public boolean adShown;
    // 是否等待广告
    public boolean awaitingAd;
    // 是否已经挂载
    public boolean attached;
    /**
     * Called at the end of inflateAd whenever an ad was present, even if binding threw.
     */
    public AdsCallback adsCallback;

    public static final int PLACEHOLDER_ID = 0;

    public SyncAdLoader adLoader;
    public LoadingOverlay loadingView;

    public int style;

    /**
     * When false, loadPlace hides the view instead of loading; read from the ad_load_instant
     * attribute.
     */
    public boolean loadInstant = true;

    /**
     * Wall-clock milliseconds of the last inflateAd; -1 means nothing has been inflated, which
     * turns off the 15 second keep check in refreshAd.
     */
    public long lastShowTime = -1;


    public void setAdTheme(int theme) {
        this.theme = theme;
    }

    public void setOnAdsCallback(AdsCallback callback) {
        adsCallback = callback;
    }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults for XML inflation; when attrs is non-null, initViews replaces both with
        // attribute values, falling back to 11 and ad_color_white.
        this.style = 11;
        this.background = R.color.ad_color_block_bg;
        initViews(context, attrs);
    }

    public NativeAdView(Context context, int theme, int style) {
        super(context);
        // Overrides the field initializer, which already ran before this body.
        this.theme = theme;
        this.style = style;
        this.background = R.color.ad_color_block;
        initViews(context, null);
    }

    /**
     * Applies background to the card at the end, so the constructor must set it before calling;
     * the layout must provide a CardView under ad_native_container because of the cast.
     */
    public final void initViews(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.ad_auto_native_layout, this);
        container = findViewById(R.id.ad_native_container);
        if (null != attrs) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.NativeAdView);
            style = a.getInt(R.styleable.NativeAdView_ad_style_type, 11);
            int resId = a.getResourceId(R.styleable.NativeAdView_ad_background, R.color.ad_color_white);
            this.background = resId;
            theme = a.getInt(R.styleable.NativeAdView_ad_theme, AdManager.getInstance().theme);

            loadInstant = a.getBoolean(R.styleable.NativeAdView_ad_load_instant, true);

            a.recycle();
        }
        ((CardView) container).setCardBackgroundColor(ContextCompat.getColor(getContext(), background));
    }

    public int getAdTheme() {
        return theme;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        // Paired with unregister in onDetachedFromWindow, so only attached views receive load
        // events.
        EventBus.getDefault().register(this);
        refreshAd();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
        EventBus.getDefault().unregister(this);
        AdLog.log("adPlaceId = home native ad view destroy native ad");
        // The reference is kept after preload, so a reattach within 15 seconds can still keep it
        // through refreshAd.
        if (loadedAd != null) loadedAd.preload();

        if (adLoader != null) {
            adLoader.releaseLoaders();
        }
    }

    /**
     * Acts only while the home place is active; otherwise the old reference stays until a caller
     * overwrites it.
     */
    public final void releaseAd() {
        if (AdManager.getInstance().isPlaceActive("home")) {
            if (loadedAd != null) {
                loadedAd.preload();
                loadedAd = null;
            }
        }
    }

    public final void inflateAd() {
        if (loadedAd != null) {
            setVisibility(VISIBLE);
            AdLog.log("adPlaceId = home do inflate ad, is attached = " + attached + " style = " + style);
            loadedAd.setStyle(style);
            adShown = true;
            // ad inflated time
            lastShowTime = System.currentTimeMillis();
            try {
                AdViewBinder.bindNativeAd(loadedAd, container, theme, false, null);
            } catch (Exception e) {
                e.printStackTrace();
                // A bind failure hides the view, but adShown stays true and the callback below
                // still fires.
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
            if (null != adsCallback) {
                adsCallback.onAdLoaded();
            }
        }
    }

    /**
     * Gates in order: place enabled, install age in a restricted region, config readiness in a
     * restricted region, loadInstant, then whether the place is already loading. Only the
     * loadInstant gate changes visibility when it rejects.
     */
    public final void loadPlace(AdConfigItem place) {
        if (!AdManager.getInstance().isPlaceEnabled("home")) {
            AdLog.log("adPlaceId = " + place.placeId + " ad disable");
            return;
        }

        if (AdUtils.isRestrictedRegion()) {
            AdManager.getInstance();
            Context context = AppContext.get();
            String packageName = AppUtils.getPackageName();
            PackageManager packageManager = context.getPackageManager();
            long firstInstallTime;
            try {
                firstInstallTime = packageManager.getPackageInfo(packageName, 0).firstInstallTime;
            } catch (Exception e) {
                e.printStackTrace();
                // -1 fails the firstInstallTime > 0 test, so a failed lookup skips the install-age
                // gate.
                firstInstallTime = -1L;
            }
            // no ads within 30 minutes of the first install
            if (firstInstallTime > 0L && System.currentTimeMillis() - firstInstallTime < 1800000L) {
                AdLog.log("adPlaceId = " + place.placeId + " error code = -1200");
                return;
            }
        }

        if (AdUtils.isRestrictedRegion() && !AdManager.getInstance().isConfigReady()) {
            AdLog.log("adPlaceId = " + place.placeId + " error code = -1300");
            return;
        }

        boolean isLoading = AdManager.getInstance().isLoading(place);
        AdLog.log("adPlaceId = " + place.placeId + " ad place loading = " + isLoading + " load instant = " + loadInstant);
        if (!loadInstant) {
            setVisibility(GONE);
            return;
        }
        // An in-flight load is not duplicated; showLoading sets awaitingAd so onEvent handles that
        // load's success or failure event.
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
                    // Clears the previous ad first, so its preload runs before the new ad is
                    // bound.
                    releaseAd();
                    loadedAd = ad;
                    inflateAd();
                }

                @Override
                public void onAdFailed(String error) {
                    // An ad already on screen stays there when a later load fails.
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
            // Kept so onDetachedFromWindow can release this load's loaders.
            adLoader = loader.startLoad();
        } else {
            showLoading();
        }
    }

    /**
     * Example: lastShowTime 100000 and now 112500 gives 12500 / 1000 = 12 seconds, below 15, so a
     * held ad with flag 0 is kept; at 115000 integer division gives 15 and the view refreshes.
     */
    public final void refreshAd() {
        long lastTime = lastShowTime;
        long curTime = System.currentTimeMillis();
        long refreshTime = Math.abs(Math.abs(lastTime - curTime) / 1000);
        AdManager.getInstance();
        // Fixed at 0; a held ad is kept only if its flag equals this.
        int flag = 0;
        String suffix = (null != loadedAd) ? " native flag = " + loadedAd.flag : "";
        AdLog.log("adPlaceId = home native ad refresh last show ms = " + lastShowTime + " show time = " + refreshTime + " flag = " + flag + suffix);
        // keep an ad that was shown less than 15 seconds ago
        if (lastShowTime != -1 && refreshTime < 15 && loadedAd != null && loadedAd.flag == flag) {
            return;
        }

        // While AdClickGuard blocks "admob", the view hides and nothing loads.
        if (AdClickGuard.isBlocked("admob")) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);
        try {
            adPlace = AdManager.getInstance().getPlaceConfig("home");
            // A missing or disabled config returns with the view visible and the old ad untouched.
            if (null == adPlace || !AdManager.getInstance().isPlaceEnabled(adPlace.placeId)) {
                return;
            }
            releaseAd();

            // A null result means nothing is cached and sends the flow to loadPlace.
            loadedAd = AdManager.getInstance().getLoadedAd(adPlace.placeId);
            if (null != loadedAd) {
                inflateAd();
            } else {
                loadPlace(adPlace);
            }
        } catch (Exception e) {
            // Any exception from the config lookup through inflation is logged and swallowed.
            e.printStackTrace();
        }
    }

    public final void showLoading() {
        AdLog.log("adPlaceId = home native ad view, when show ads is loading  isShowAds = " + adShown);
        // Set even when an ad is already shown, so the event handlers still accept a later result
        // and can replace it.
        awaitingAd = true;
        if (!adShown) {
            try {
                // The overlay is built once over container with the loading layout, and later
                // calls reuse it.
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
        // Handles only "home" events that arrive while waiting; inflateAd clears awaitingAd, so a
        // second success event for the same wait is ignored.
        if (TextUtils.equals(event.getAdPlaceId(), "home") && awaitingAd) {
            AdLog.log(" adPlaceId = home native ad view on event load ads success event is show ads = " + adShown);
            releaseAd();
            // If the manager returns null here, inflateAd does nothing and awaitingAd stays true.
            loadedAd = AdManager.getInstance().getLoadedAd("home");
            inflateAd();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoadAdsFailedEvent event) {
        if (TextUtils.equals(event.getAdPlaceId(), "home") && awaitingAd) {
            AdLog.log(" adPlaceId = home native ad view on event load ads failed event is show ads = " + adShown);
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

    /**
     * Implemented by hosts that need to know when an ad was put into the view.
     */
    public interface AdsCallback {
        void onAdLoaded();
    }
}
