package adviews;

import android.widget.TextView;

import com.alsano.secure.fast.browser.audience.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.util2.AppHolder;

/**
 * Fills an AdMob native ad view: title, body and call to action, in the light colours for theme 0
 * and the dark ones otherwise, then hands the ad to the view.
 */
public final class AdmobViewBinder {

    public static void populate(m8.a_2 nativeAd, NativeAdView adView, int theme, int style) {
        TextView title = adView.findViewById(R.id.ad_native_title);
        TextView body = adView.findViewById(R.id.ad_native_body);
        TextView callToAction = adView.findViewById(R.id.ad_native_call_to_action);
        title.setText(nativeAd.getHeadline());
        body.setText(nativeAd.getBody());
        callToAction.setText(nativeAd.getCallToAction());
        // Colours come from the application context, so no activity theme changes them; theme 0 is
        // light, any other value dark.
        title.setTextColor(AppHolder.getApplication().getColor(theme == 0 ? R.color.ad_color_title : R.color.ad_dark_color_title));
        body.setTextColor(AppHolder.getApplication().getColor(theme == 0 ? R.color.ad_color_subtitle : R.color.ad_dark_color_subtitle));
        // The views are registered with the ad view first; setNativeAd comes last, once every
        // asset view is set.
        adView.setHeadlineView(title);
        adView.setBodyView(body);
        adView.setCallToActionView(callToAction);
        adView.setNativeAd(nativeAd);
    }
}
