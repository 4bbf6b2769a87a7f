/*
 * Shows a loaded Audience Network native ad from the loader in a caller's container, replacing
 * whatever the container held. The method clears the container, detaches the ad from earlier
 * views, inflates the large card, fills its text and theme colours and wires the close button. It
 * registers the ad only after the card is in the container.
 */
package adviews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alsano.secure.fast.browser.audience.R;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import java.util.ArrayList;
import java.util.List;

import app.ads.fullscreen.FbNativeLoader;
import app.util2.AppHolder;

/**
 * Fills an Audience Network native ad into the container: AdChoices, title, body and call to
 * action (light colours for theme 0, dark otherwise), the close button with the listener, then
 * registers the ad's views for its impression and clicks.
 */
public final class FbNativeViewBinder {

    public static void bind(FbNativeLoader loader, int theme, ViewGroup container, View.OnClickListener listener) {
        NativeAd nativeAd = loader.nativeAd;
        // Clearing first means a repeat bind leaves one card in the container, not two.
        container.removeAllViews();
        // Drops the ad's tie to views from an earlier bind, so the registration at the end is its
        // only one.
        nativeAd.unregisterView();
        // The card is not attached yet; it joins the container only after it is filled.
        View adView = LayoutInflater.from(container.getContext()).inflate(R.layout.ad_fb_native_new_big_layout, container, false);
        NativeAdLayout nativeAdLayout = adView.findViewById(R.id.fb_native_ad_layout);
        LinearLayout adChoices = adView.findViewById(R.id.ad_native_choice_container);
        // The AdChoices view needs the card's NativeAdLayout root, so the card is inflated before
        // this.
        adChoices.addView(new AdOptionsView(container.getContext(), nativeAd, nativeAdLayout));
        MediaView icon = adView.findViewById(R.id.ad_native_icon);
        MediaView media = adView.findViewById(R.id.ad_native_media_view);
        TextView title = adView.findViewById(R.id.ad_native_title);
        TextView body = adView.findViewById(R.id.ad_native_body);
        TextView callToAction = adView.findViewById(R.id.ad_native_call_to_action);
        title.setText(nativeAd.getAdvertiserName());
        body.setText(nativeAd.getAdBodyText());
        callToAction.setText(nativeAd.getAdCallToAction());
        // INVISIBLE keeps the button's space, so the card's layout does not shift when the ad has
        // no call to action.
        callToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        title.setTextColor(AppHolder.getApplication().getColor(theme == 0 ? R.color.ad_color_title : R.color.ad_dark_color_title));
        body.setTextColor(AppHolder.getApplication().getColor(theme == 0 ? R.color.ad_color_subtitle : R.color.ad_dark_color_subtitle));
        adView.findViewById(R.id.ad_native_close).setOnClickListener(listener);
        // The close button stays out of this list, so its taps reach the listener and are not
        // counted as ad clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(title);
        clickableViews.add(body);
        clickableViews.add(media);
        clickableViews.add(icon);
        clickableViews.add(callToAction);
        container.addView(adView);
        // Media and icon are passed as the ad's media views; taps on any of the five listed views
        // count as ad clicks.
        nativeAd.registerViewForInteraction(container, media, icon, clickableViews);
    }
}
