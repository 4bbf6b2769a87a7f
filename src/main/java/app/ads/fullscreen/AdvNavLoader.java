/*
 * Requests one native ad through the Google Mobile Ads loader builder and later shows it in a
 * full-screen NativeIntAd activity. loadNativeAd builds a binder and attaches a native-ad callback
 * wrapped around this loader, plus native options, video options and an AdListener. It then loads
 * one request and calls reportRequest. The AdListener passes failures, impressions and clicks to
 * the inherited report methods. isAvailable depends on loaded2 and the inherited loadTime, which
 * are set outside this file. show either launches the activity or reports "-600" to the callback.
 */
package app.ads.fullscreen;

import a8.AdListener;
import a8.AdLoader;
import a8.AdRequest;
import a8.LoadAdError;
import a8.VideoOptions;

import adconfig.AdSourceBean;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.rt;
import com.google.android.gms.internal.ads.sw;
import com.google.android.gms.internal.ads.w20;
import com.google.android.gms.internal.ads.zzbdz;
import com.alsano.secure.fast.browser.audience.nativeads.full.NativeIntAd;

import d8.NativeAdOptions;

import f8.b3_2;
import f8.c3_2;
import f8.g0_2;
import f8.j_2;
import f8.n_2;
import f8.p_2;
import f8.q3_2;

import java.util.Locale;

import logging.AdLog;
import app.capture.CameraReleaseAction;

public final class AdvNavLoader extends BaseAd {
    public AdLoader adLoader;
    public m8.a_2 callback2;
    public boolean loaded2;

    public AdvNavLoader(String str, AdSourceBean bean) {
        super(str, bean);
        // Writes into the bean passed in, so the caller's config object is tagged "adv_nav" as
        // well.
        bean.type = "adv_nav";
    }

    @Override
    public void preload() {
        // Does nothing until callback2 has been assigned elsewhere.
        m8.a_2 nativeAd = callback2;
        if (nativeAd != null) {
            nativeAd.a();
        }
    }

    @Override
    public boolean isAvailable() {
        // 3480000 ms is 58 minutes, so an ad loaded at time T stops counting as available at T +
        // 58 min even when loaded2 is still true.
        return System.currentTimeMillis() - loadTime < 3480000 && loaded2;
    }

    @Override
    public boolean show(Activity activity) {
        if (isAvailable()) {
            // This object does not render the ad; the activity receives the placement and ad id
            // and shows it.
            NativeIntAd.launch(activity, place, config.getAdId());
            return true;
        } else if (callback != null) {
            // The error is only reported when a callback is set; false is returned in both cases.
            callback.onError("-600");
        }
        return false;
    }

    public void loadNativeAd(Context app) {
        AdSourceBean bean = config;
        String adId = bean.getAdId();
        // Throws NullPointerException with this message when app is null, before any loader work
        // starts.
        Context context = Preconditions.checkNotNull(app, "context cannot be null");
        n_2 adClient = p_2.f.b;
        rt adapterFactory = new rt();
        adClient.getClass();
        g0_2 adLoaderBinder = (g0_2) new j_2(adClient, app, adId, adapterFactory).d(app, false);
        CameraReleaseAction cameraReleaseAction = new CameraReleaseAction(this);
        try {
            // The native-ad callback wraps CameraReleaseAction around this loader; a
            // RemoteException is only logged, so loading continues without that callback.
            adLoaderBinder.V1(new sw(cameraReleaseAction));
        } catch (RemoteException e) {
            w20.h("Failed to add google native ad listener", e);
        }
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);
        NativeAdOptions.Builder builder2 = new NativeAdOptions.Builder();
        Locale defaultLocale = Locale.getDefault();
        // 1 means the locale lays out right to left, the value of View.LAYOUT_DIRECTION_RTL.
        int readDirection = TextUtils.getLayoutDirectionFromLocale(defaultLocale) == 1 ? 1 : 0;
        // the placement is mirrored for right-to-left layouts
        if (readDirection != 0) {

            // The RTL branch is the mirror of the LTR branch: with style 2 and bean.style "full",
            // f becomes 1 in RTL and 0 in LTR; with style 1, f becomes 0 in RTL and 1 in LTR.
            if ((style == 2 || style == 3 || style == 0) && TextUtils.equals(bean.style, "full")) {
                builder2.f = 1;
            } else {
                builder2.f = 0;
            }
        } else {
            if ((style == 2 || style == 3 || style == 0) && TextUtils.equals(bean.style, "full")) {
                builder2.f = 0;
            } else {
                builder2.f = 1;
            }
        }
        builder2.e = videoOptions;
        NativeAdOptions nativeAdOptions = new NativeAdOptions(builder2);
        try {
            // A failure here is only logged, and loading proceeds with the binder's default
            // options.
            adLoaderBinder.B1(new zzbdz(nativeAdOptions));
        } catch (RemoteException e2) {
            w20.h("Failed to specify native ad options", e2);
        }
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // The numeric error field a becomes the failure code string.
                reportFailure(String.valueOf(loadAdError.a));
            }

            @Override
            public void onAdImpression() {
                AdLog.info("on native adv impression");
                reportShow();
            }

            @Override
            public void onAdClicked() {
                reportClick();
            }
        };
        try {
            adLoaderBinder.P1(new q3_2(adListener));
        } catch (RemoteException e3) {
            w20.h("Failed to set AdListener.", e3);
        }
        AdLoader tmp;
        try {
            // If building fails, a loader over an empty builder is used instead, so the loadAd
            // call below still has an object to call.
            tmp = new AdLoader(context, adLoaderBinder.a());
        } catch (RemoteException e4) {
            w20.e("Failed to build AdLoader.", e4);
            c3_2 nullAdLoaderBuilder = new c3_2();
            tmp = new AdLoader(context, new b3_2(nullAdLoaderBuilder));
        }
        adLoader = tmp;
        AdRequest.Builder builder3 = new AdRequest.Builder();
        adLoader.loadAd(new AdRequest(builder3));
        reportRequest();
    }
}
