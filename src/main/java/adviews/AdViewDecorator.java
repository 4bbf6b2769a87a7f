package adviews;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alsano.secure.fast.browser.audience.R;

import adconfig.AdConfigItem;
import app.util2.DensityUtil;

/**
 * Finishing touches of a native ad view: the close button sized and coloured from the place config,
 * and the call to action shown only when the ad has one.
 */
public final class AdViewDecorator {

    /**
     * Close size is in dp, 30 when the config gives none.
     */
    public static void applyCloseButton(AdConfigItem config, View adView, View.OnClickListener listener) {
        View close = adView.findViewById(R.id.ad_native_close);
        close.setOnClickListener(listener);
        // With no config only the listener is set; size and colour stay as the layout gives them.
        if (config != null) {
            // A zero or negative closeSize falls back to 30 dp, so a config of 0 still gives a 30
            // dp button.
            int size = DensityUtil.dpToPx(config.closeSize > 0 ? config.closeSize : 30);
            ViewGroup.LayoutParams params = close.getLayoutParams();
            params.width = size;
            params.height = size;
            close.setLayoutParams(params);
            // An empty or missing colour keeps the drawable's own colour.
            if (!TextUtils.isEmpty(config.closeColor)) {
                ((GradientDrawable) close.getBackground()).setColor(Color.parseColor(config.closeColor));
            }
        }
    }

    public static void decorate(View adView, m8.a_2 nativeAd, boolean fullScreen) {
        View callToAction = adView.findViewById(R.id.ad_native_call_to_action);
        // INVISIBLE rather than GONE keeps the button's space, so the rest of the ad does not
        // shift when there is no call to action.
        callToAction.setVisibility(nativeAd.getCallToAction() != null ? View.VISIBLE : View.INVISIBLE);
    }
}
