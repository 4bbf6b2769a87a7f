package app.util3;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.alsano.secure.fast.browser.audience.R;

import adconfig.AdConfigItem;
import ads3.AdManager;
import ads.skip.NativeAdClickListener;
import adviews.AdViewDecorator;
import adviews.AdmobViewBinder;
import adviews.FbNativeViewBinder;
import app.ads.fullscreen.AdvNavLoader;
import app.ads.fullscreen.BaseAd;
import app.ads.fullscreen.FbNativeLoader;
import app.util2.AppHolder;
import app.util2.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds native ads into their views.
 */
public class AdViewBinder {

    /**
     * Clears viewGroup, makes it visible and binds the ad into it. Returns false, leaving the
     * container empty but visible, for an unknown handler type, or for an AdvNavLoader that is not
     * first-level, not on home and whose layoutSize is not big. It returns true otherwise, even
     * when nothing was bound because the native ad was null.
     */
    public static boolean bindNativeAd(BaseAd unifiedAdHandler, ViewGroup viewGroup, int theme, boolean isFirstLevel, NativeAdClickListener listener) {
        AdManager.getInstance2().removeCache(unifiedAdHandler);
        viewGroup.removeAllViews();
        viewGroup.setVisibility(View.VISIBLE);
        if (unifiedAdHandler instanceof AdvNavLoader) {
            if (isFirstLevel) {
                //一级页面的广告
                AdvNavLoader unifiedAdHandlerAdmob = (AdvNavLoader) unifiedAdHandler;
                viewGroup.removeAllViews();

                if (unifiedAdHandlerAdmob != null && unifiedAdHandlerAdmob.callback2 != null) {
                    m8.a_2 admobNative = unifiedAdHandlerAdmob.callback2;
                    AdConfigItem config = AdManager.getInstance2().getPlaceConfig(unifiedAdHandlerAdmob.place);
                    int admobLayout = R.layout.ad_admob_adv_unified_full_layout_normal;
                    // Style 1 is skip, 2 lucky, 3 hi and 5 close. Any other style uses the normal
                    // layout.
                    if (unifiedAdHandlerAdmob.style == 1) {
                        admobLayout = R.layout.ad_admob_adv_unified_full_layout_skip_new;
                    } else if (unifiedAdHandlerAdmob.style == 2) {
                        admobLayout = R.layout.ad_admob_adv_unified_full_layout_lucky;
                    } else if (unifiedAdHandlerAdmob.style == 3) {
                        admobLayout = R.layout.ad_admob_adv_unified_full_layout_hi;
                    } else if (unifiedAdHandlerAdmob.style == 5) {
                        admobLayout = R.layout.ad_admob_adv_unified_full_layout_close;
                    }
                    // Inflated with attachToRoot false so it takes viewGroup's layout params but
                    // is only added after population.
                    NativeAdView adView = (NativeAdView) LayoutInflater.from(AppHolder.getApplication()).inflate(admobLayout
                            , viewGroup
                            , false);
                    AdmobViewBinder.populate(admobNative, adView,
                            theme, unifiedAdHandlerAdmob.style);
                    // Styles 1 and 2 attach no close listener here, and style 3 gets the
                    // configured close button. Every other style wires ad_native_close directly,
                    // and a missing view is only logged.
                    if (unifiedAdHandlerAdmob.style == 1) {

                    } else if (unifiedAdHandlerAdmob.style == 2) {

                    } else if (unifiedAdHandlerAdmob.style == 3) {
                        AdViewDecorator.applyCloseButton(config, adView, listener);
                    } else {
                        try {
                            adView.findViewById(R.id.ad_native_close).setOnClickListener(listener);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    AdViewDecorator.decorate(adView, admobNative, true);
                    viewGroup.removeAllViews();
                    viewGroup.addView(adView);
                }
            } else if (TextUtils.equals(unifiedAdHandler.place, "home")) {
                //首页的大广告
                AdvNavLoader unifiedAdHandlerAdmob = (AdvNavLoader) unifiedAdHandler;
                viewGroup.removeAllViews();
                m8.a_2 admobNative = unifiedAdHandlerAdmob.callback2;
                if (admobNative != null) {
                    int admobLayout = R.layout.ad_admob_adv_unified_big_layout;
                    // Style 11 uses the CTA layout and 12 the small one. Style 12 is also the only
                    // one not passed to decorate below.
                    if (unifiedAdHandlerAdmob.style == 11) {
                        admobLayout = R.layout.ad_admob_adv_unified_big_cta_layout;
                    } else if (unifiedAdHandlerAdmob.style == 12) {
                        admobLayout = R.layout.ad_admob_adv_unified_small_layout;
                    }
                    NativeAdView adView = (NativeAdView) LayoutInflater.from(AppHolder.getApplication()).inflate(admobLayout, viewGroup, false);
                    AdmobViewBinder.populate(admobNative, adView,
                            theme, unifiedAdHandlerAdmob.style);
                    if (unifiedAdHandlerAdmob.style == 12) {

                    } else {
                        AdViewDecorator.decorate(adView, admobNative, false);
                    }
                    viewGroup.removeAllViews();
                    viewGroup.addView(adView);

                }
            } else if (TextUtils.equals(unifiedAdHandler.config.layoutSize,
                    "big")) {
                AdvNavLoader unifiedAdHandlerAdmob = (AdvNavLoader) unifiedAdHandler;
                viewGroup.removeAllViews();
                m8.a_2 admobNative = unifiedAdHandlerAdmob.callback2;
                if (admobNative != null) {
                    NativeAdView adView = (NativeAdView) LayoutInflater.from(AppHolder.getApplication()).inflate(R.layout.ad_admob_adv_unified_big_cta_layout
                            , viewGroup
                            , false);
                    AdmobViewBinder.populate(admobNative, adView,
                            theme, unifiedAdHandlerAdmob.style);

                    AdViewDecorator.decorate(adView, admobNative, false);
                    viewGroup.removeAllViews();
                    viewGroup.addView(adView);

                }
            } else {
                return false;
            }
        } else if (unifiedAdHandler instanceof FbNativeLoader) {
            if (isFirstLevel) {
                FbNativeViewBinder.bind((FbNativeLoader) unifiedAdHandler
                        , theme
                        , viewGroup
                        , listener);
            } else if (TextUtils.equals(unifiedAdHandler.place, "home")) {
                FbNativeLoader unifiedAdHandlerFb = (FbNativeLoader) unifiedAdHandler;
                viewGroup.removeAllViews();
                // The ad is detached from any earlier view. It is registered again with viewGroup
                // at the end.
                unifiedAdHandlerFb.nativeAd.unregisterView();
                NativeAd nativeAd = unifiedAdHandlerFb.nativeAd;
                FrameLayout frameLayout = new FrameLayout(AppHolder.getApplication());
                View adView = null;
                // With a non-null root, inflate attaches to it and returns the root, so adView is
                // the FrameLayout added to viewGroup.
                adView = LayoutInflater.from(AppHolder.getApplication()).inflate(R.layout.ad_fb_native_new_big_layout
                        , frameLayout);

                TextView nativeAdTitle;
                MediaView nativeAdIcon;
                MediaView nativeAdMedia;
                TextView nativeAdBody;
                TextView nativeAdCallToAction;

                NativeAdLayout nativeAdLayout = (NativeAdLayout) adView.findViewById(R.id.fb_native_ad_layout);
                LinearLayout adChoicesContainer = (LinearLayout) adView.findViewById(R.id.ad_native_choice_container);


                adChoicesContainer.setVisibility(View.VISIBLE);
                AdOptionsView adOptionsView = new AdOptionsView(AppHolder.getApplication(), nativeAd, nativeAdLayout);
                adChoicesContainer.addView(adOptionsView);

                // Get icon ad
                nativeAdIcon = (MediaView) adView.findViewById(R.id.ad_native_icon);

                // Get title ad
                nativeAdTitle = (TextView) adView.findViewById(R.id.ad_native_title);

                // Get media ad
                nativeAdMedia = (MediaView) adView.findViewById(R.id.ad_native_media_view);

                // Get body ad
                nativeAdBody = (TextView) adView.findViewById(R.id.ad_native_body);

                // Theme 0 uses the light colours, and any other value the dark ones.
                if(theme== 0){
                    nativeAdTitle.setTextColor(AppHolder.getApplication().getResources().getColor(R.color.ad_color_title));
                    nativeAdBody.setTextColor(AppHolder.getApplication().getResources().getColor(R.color.ad_color_subtitle));
                }else{
                    nativeAdTitle.setTextColor(AppHolder.getApplication().getResources().getColor(R.color.ad_dark_color_title));
                    nativeAdBody.setTextColor(AppHolder.getApplication().getResources().getColor(R.color.ad_dark_color_subtitle));
                }
                // Get Call To Action Button
                nativeAdCallToAction = (TextView) adView.findViewById(R.id.ad_native_call_to_action);


                AdManager.getInstance2().removeCache(unifiedAdHandler);
                ImageView close = (ImageView) adView.findViewById(R.id.ad_native_close);
                close.setOnClickListener(listener);
                AdConfigItem config = AdManager.getInstance2().getPlaceConfig(unifiedAdHandler.place);
                if (config != null) {
                    // Close size is in dp, defaulting to 30 when closeSize is zero or negative.
                    int size = config.closeSize > 0 ? config.closeSize : 30;
                    int sizeDp = DensityUtil.dpToPx(size);
                    GradientDrawable closeBackground = (GradientDrawable) close.getBackground();
                    // closeColor must be a string Color.parseColor accepts, and the close
                    // background must be a GradientDrawable. Otherwise these lines throw.
                    closeBackground.setColor(Color.parseColor(config.closeColor));
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(sizeDp, sizeDp);
                    lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    lp.addRule(RelativeLayout.ALIGN_PARENT_END);
                    lp.setMargins(0, 0, 0, DensityUtil.dpToPx(2.0F));
                    close.setLayoutParams(lp);
                }

                nativeAdTitle.setText(nativeAd.getAdvertiserName());
                nativeAdBody.setText(nativeAd.getAdBodyText());
                nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

                // Only these views trigger the ad click. The close button keeps the listener
                // instead.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdBody);
                clickableViews.add(nativeAdMedia);
                clickableViews.add(nativeAdIcon);
                clickableViews.add(nativeAdCallToAction);
                // Added before registerViewForInteraction, which receives viewGroup as the ad
                // container.
                viewGroup.addView(adView);
                nativeAd.registerViewForInteraction((ViewGroup) viewGroup, nativeAdMedia, nativeAdIcon, clickableViews);
            } else {
                FbNativeViewBinder.bind((FbNativeLoader) unifiedAdHandler
                        , theme
                        , viewGroup
                        , listener);
            }
        } else {
            return false;
        }
        return true;
    }
}
