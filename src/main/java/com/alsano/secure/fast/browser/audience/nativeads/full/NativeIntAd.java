/*
 * Shows a cached native ad full screen as its own activity. launch passes a place id and a
 * placement id as extras. onCreate picks a random window animation, takes the last available ad in
 * the manager's cache that matches both ids, reads the config for its place and binds the ad into
 * the layout. A missing extra, ad or config, a failed bind, or an exception during config lookup
 * or binding ends the activity through finishWithoutAd. The config decides whether back closes the
 * screen and how long a skip countdown runs, the ad's style picks a text or circular countdown,
 * and preload is called on the ad when the activity is destroyed.
 */
package com.alsano.secure.fast.browser.audience.nativeads.full;

import app.util3.AdViewBinder;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alsano.secure.fast.browser.audience.R;
import com.alsano.secure.fast.browser.audience.view.AdShareLayout;
import com.alsano.secure.fast.browser.audience.view.CircleProgressView;

import ads.skip.CloseButtonRevealListener;
import ads.skip.CountdownProgressUpdater;
import ads.skip.NativeAdClickListener;
import ads.skip.NativeAdPressListener;
import ads.skip.NativeAdTapListener;
import ads.skip.SkipButtonClickListener;
import ads.skip.SkipCountTextUpdater;
import ads.skip.SkipLogClickListener;
import ads.skip.SkipTextRevealListener;

import ads3.AdManager;
import adconfig.AdConfigItem;
import app.ads.fullscreen.BaseAd;
import base.BaseActivity;
import app.util2.AppHolder;
import app.util2.DpConverter;

import java.util.ArrayList;
import java.util.Random;

public class NativeIntAd extends BaseActivity {
    /**
     * Passed as the third argument of AdViewBinder.bindNativeAd in onCreate.
     */
    public static final int FLAG_NONE = 0;
    /**
     * Set in onCreate from the manager's config for the ad's place; while it is still null,
     * onBackPressed ignores back.
     */
    public AdConfigItem adConfig;
    /**
     * The cached ad matched to the two intent ids; it stays null when none matched, and then no
     * close is reported and nothing is preloaded on destroy.
     */
    public BaseAd currentAd;
    /**
     * Holds the countdown started for style 1 or 3; whichever setup method runs replaces it.
     */
    public ValueAnimator countdownAnimator;

    /**
     * Adds the new-task flag when the context is not an activity, because Android requires it to
     * start an activity from such a context; any exception from the start is printed and
     * swallowed, so the caller gets no sign of failure.
     */
    public static void launch(Context context, String placeId, String placementId) {
        try {
            Intent intent = new Intent(context, NativeIntAd.class);
            intent.putExtra("ad_place_id_s1", placeId);
            intent.putExtra("ad_placement_id_s1", placementId);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Serves every early exit in onCreate; the null check matters because the first four exits
     * happen before currentAd is assigned.
     */
    public final void finishWithoutAd() {
        if (currentAd != null) currentAd.reportClose();
        finish();
    }

    @Override public final void onBackPressed() {
        // Back is ignored until the config is loaded; after that, only a backCloseEnable of 1
        // reaches the default handling that closes the screen, and any other value keeps the ad on
        // screen.
        if (adConfig == null) return;
        int backCloseEnable = adConfig.backCloseEnable;
        if (backCloseEnable == 1) {
            super.onBackPressed();
        }
    }

    /**
     * The animator counts milliseconds down to zero, and the progress view's maximum is set to the
     * same number, so both share one scale; for example, a skipCountDown of 5 runs from 5000 to 0
     * over 5000 ms, and countdownFinishListener is handed to the listener attached for the
     * animation's end.
     */
    public final void setupCircleCountdown(ViewGroup adContainer, NativeAdPressListener countdownFinishListener) {
        CircleProgressView circleProgressView = adContainer.findViewById(R.id.ad_native_circle_progress_view);
        final int skipCountDown = adConfig.skipCountDown * 1000;
        countdownAnimator = ValueAnimator.ofInt(skipCountDown, 0);
        countdownAnimator.setDuration(skipCountDown);
        circleProgressView.setMaxProgress(skipCountDown);

        circleProgressView.setOnClickListener(new SkipLogClickListener());
        countdownAnimator.addListener(new CloseButtonRevealListener(circleProgressView, countdownFinishListener));

        countdownAnimator.addUpdateListener(new CountdownProgressUpdater(circleProgressView));
        countdownAnimator.start();
    }

    /**
     * Shows the skip text view, sizes and colours it from the config, then runs the same
     * millisecond countdown as the circular version, with a per-frame text updater and
     * countdownFinishListener handed to the end listener.
     */
    public final void setupSkipCountdown(ViewGroup adContainer, NativeAdTapListener countdownFinishListener) {
        final TextView skipTextView = adContainer.findViewById(R.id.ad_native_skip);
        // Media view takes full width with a bottom margin below it
        try {
            // A layout without the media frame is accepted, and any error while resizing it is
            // printed while the skip setup carries on.
            FrameLayout mediaViewLayout = adContainer.findViewById(R.id.ad_native_media_view_layout);
            if (mediaViewLayout != null) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = 0;
                layoutParams.topMargin = 0;
                layoutParams.bottomMargin = AppHolder.getApplication().getResources().getDimensionPixelOffset(R.dimen.ad_dp16);
                mediaViewLayout.setLayoutParams(layoutParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        skipTextView.setVisibility(View.VISIBLE);
        // This value becomes the skip view's height, not a font size: it defaults to 30 dp, a
        // positive skipTextSize replaces it, and then it is converted to pixels, so 0 keeps 30 dp
        // and 24 gives dpToPx(24).
        int skipTextSize = 30;
        int textSizeInDp = adConfig.skipTextSize;
        if (textSizeInDp > 0) {
            skipTextSize = textSizeInDp;
        }
        skipTextSize = DpConverter.dpToPx(skipTextSize);

        // The cast needs the view's background to be a GradientDrawable, and parseColor throws on
        // an unparseable colour; neither is caught here, so the catch in onCreate finishes the
        // activity.
        GradientDrawable background = (GradientDrawable) skipTextView.getBackground();
        background.setColor(Color.parseColor(adConfig.skipBackgroundColor));

        FrameLayout.LayoutParams textViewLayoutParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, skipTextSize);
        textViewLayoutParam.topMargin = DpConverter.dpToPx(2.0F);
        skipTextView.setLayoutParams(textViewLayoutParam);

        // skipCountDown is in seconds, and multiplying by 1000 gives milliseconds, so 3 runs from
        // 3000 to 0 over 3 s, while 0 gives a zero-length animation that ends as soon as it
        // starts.
        final int skipCountDown = adConfig.skipCountDown * 1000;
        countdownAnimator = ValueAnimator.ofInt(skipCountDown, 0);
        countdownAnimator.setDuration(skipCountDown);

        skipTextView.setOnClickListener(new SkipButtonClickListener());
        countdownAnimator.addListener(new SkipTextRevealListener(skipTextView, countdownFinishListener));

        countdownAnimator.addUpdateListener(new SkipCountTextUpdater(skipTextView));
        countdownAnimator.start();
    }

    /**
     * Sets the window animation first, then checks the extras, the ad and the config in that order
     * and leaves through finishWithoutAd at the first failure; the share layout is added at the
     * end.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad_full_native_container_layout);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // nextInt(10) gives 0 to 9, and % 5 folds that to 0 to 4 with each value reached twice, so
        // the five animations are equally likely.
        int animationType = new Random().nextInt(10) % 5;
        switch (animationType) {
            case 0:
                layoutParams.windowAnimations = R.style.AdSlideInFromLeftAnim;
                break;
            case 1:
                layoutParams.windowAnimations = R.style.AdSlideInFromRightAnim;
                break;
            case 2:
                layoutParams.windowAnimations = R.style.AdDownToUpAnim;
                break;
            case 3:
                layoutParams.windowAnimations = R.style.AdUpToDownAnim;
                break;
            case 4:
                layoutParams.windowAnimations = R.style.AdFadeAnim;
                break;
            default:
                layoutParams.windowAnimations = R.style.AdFadeAnim;
                break;
        }
        getWindow().setAttributes(layoutParams);

        if (getIntent() == null) {
            finishWithoutAd();
            return;
        }

        // Both extras must be non-empty, and the placement id is checked first.
        String placementId = getIntent().getStringExtra("ad_placement_id_s1");
        if (TextUtils.isEmpty(placementId)) {
            finishWithoutAd();
            return;
        }

        String adPlaceId = getIntent().getStringExtra("ad_place_id_s1");
        if (TextUtils.isEmpty(adPlaceId)) {
            finishWithoutAd();
            return;
        }

        AdManager adManager = AdManager.getInstance2();
        BaseAd matchedAd;
        if (TextUtils.isEmpty(placementId) || TextUtils.isEmpty(adPlaceId)) {
            matchedAd = null;
        } else {
            matchedAd = null;
            // The last ready ad matching both ids is used
            for (BaseAd candidate : (ArrayList<BaseAd>) adManager.cachedAds) {
                // The ad's config id is compared with the placement id and its place with the
                // place id; an ad that matches but is not available is passed over.
                if (TextUtils.equals(candidate.config.getAdId(), placementId) && TextUtils.equals(candidate.place, adPlaceId) && candidate.isAvailable()) {
                    matchedAd = candidate;
                }
            }
        }
        currentAd = matchedAd;
        if (currentAd == null) {
            finishWithoutAd();
            return;
        }

        try {
            // The config is looked up by the ad's own place, which after the match above equals
            // the place id extra.
            adConfig = AdManager.getInstance2().getAdConfig(currentAd.place);
            if (adConfig == null) {
                finishWithoutAd();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            finishWithoutAd();
            return;
        }

        ViewGroup nativeAdContainer = findViewById(R.id.ad_native_container);
        try {
            // A false result, or any exception from binding or from the countdown setup, ends the
            // activity; the click listener receives this activity.
            boolean bound = AdViewBinder.bindNativeAd(currentAd, nativeAdContainer, FLAG_NONE, true, new NativeAdClickListener(this));
            if (!bound) {
                finishWithoutAd();
            } else {
                // 1: skip text button, 3: circular countdown
                int style = currentAd.style;
                // Any style other than 1 or 3 shows the ad with no countdown.
                if (style == 1) {
                    setupSkipCountdown(nativeAdContainer, new NativeAdTapListener(this));
                } else if (style == 3) {
                    setupCircleCountdown(nativeAdContainer, new NativeAdPressListener(this));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            finishWithoutAd();
        }

        // Replaces whatever contentLayout holds with a new AdShareLayout.
        FrameLayout contentLayout = findViewById(R.id.contentLayout);
        contentLayout.removeAllViews();
        AdShareLayout adShareLayout = new AdShareLayout(this, null, 0);
        contentLayout.addView(adShareLayout);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // preload is called only when an ad was matched, so exits before the match trigger no
        // preload.
        if (currentAd != null) currentAd.preload();
    }
}
