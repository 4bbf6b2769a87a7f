/*
 * Holds the connect result screen's views in 29 public fields, which the constructor fills one for
 * one from its 29 arguments. Views come in only through the constructor, so whatever builds the
 * layout must look up each view and pass it in the exact parameter order. getRoot then returns
 * rootView for attaching.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.alsano.secure.fast.browser.boost.rate.RateStarView;

/**
 * The connect result screen: title bar icons, the server's flags and city, the timer and duration
 * blocks, the network tools, the rate card and the ad card. root is the screen's own layout.
 */
public final class ActivitySuccessBinding implements ViewBinding {

    /**
     * Returned by getRoot, and distinct from the field root further down, though both are
     * RelativeLayouts.
     */
    public final RelativeLayout rootView;
    public final AppCompatImageView shareButton;
    /**
     * Seven LinearLayoutCompat sections share one type, so they can be told apart only by argument
     * position.
     */
    public final LinearLayoutCompat actionLayout;
    public final LinearLayoutCompat toolLayout;
    public final LinearLayoutCompat reportLayout;
    public final LinearLayoutCompat resultLayout;
    /**
     * checkIcon and menuButton sit between the layout sections in the argument order rather than
     * beside the other image views, which matters when wiring the constructor call.
     */
    public final AppCompatImageView checkIcon;
    public final AppCompatImageView menuButton;
    public final LinearLayoutCompat durationLayout;
    public final AppCompatImageView flagIcon;
    public final AppCompatImageView signalIcon;
    public final AppCompatImageView infoIcon;
    public final AppCompatImageView arrowIcon;
    public final AppCompatImageView closeIcon;
    public final AppCompatImageView countryFlagIcon;
    /**
     * adCard is the only CardView and rateStarView the only RateStarView, so a misplaced argument
     * in either slot fails to compile instead of binding the wrong view.
     */
    public final CardView adCard;
    public final LinearLayoutCompat promoLayout;
    public final RateStarView rateStarView;
    /**
     * A second RelativeLayout besides rootView. Passing the same view for both is allowed, and
     * getRoot never reads this one.
     */
    public final RelativeLayout root;
    public final LinearLayoutCompat connectingLayout;
    /**
     * The nine text views run in sequence from here to actionHint, all AppCompatTextView, so only
     * their order in the constructor call decides which text lands where.
     */
    public final AppCompatTextView cityText;
    public final AppCompatTextView signalText;
    public final AppCompatTextView infoText;
    public final AppCompatTextView detailText;
    public final AppCompatTextView footerText;
    public final AppCompatTextView locationText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView elapsedText;
    public final AppCompatTextView actionHint;

    /**
     * Assigns each argument to the field of the same name with no lookup or check; a null argument
     * is stored as null.
     */
    public ActivitySuccessBinding(RelativeLayout rootView,
                                     AppCompatImageView shareButton,
                                     LinearLayoutCompat actionLayout,
                                     LinearLayoutCompat toolLayout,
                                     LinearLayoutCompat reportLayout,
                                     LinearLayoutCompat resultLayout,
                                     AppCompatImageView checkIcon,
                                     AppCompatImageView menuButton,
                                     LinearLayoutCompat durationLayout,
                                     AppCompatImageView flagIcon,
                                     AppCompatImageView signalIcon,
                                     AppCompatImageView infoIcon,
                                     AppCompatImageView arrowIcon,
                                     AppCompatImageView closeIcon,
                                     AppCompatImageView countryFlagIcon,
                                     CardView adCard,
                                     LinearLayoutCompat promoLayout,
                                     RateStarView rateStarView,
                                     RelativeLayout root,
                                     LinearLayoutCompat connectingLayout,
                                     AppCompatTextView cityText,
                                     AppCompatTextView signalText,
                                     AppCompatTextView infoText,
                                     AppCompatTextView detailText,
                                     AppCompatTextView footerText,
                                     AppCompatTextView locationText,
                                     AppCompatTextView statusText,
                                     AppCompatTextView elapsedText,
                                     AppCompatTextView actionHint) {
        this.rootView = rootView;
        this.shareButton = shareButton;
        this.actionLayout = actionLayout;
        this.toolLayout = toolLayout;
        this.reportLayout = reportLayout;
        this.resultLayout = resultLayout;
        this.checkIcon = checkIcon;
        this.menuButton = menuButton;
        this.durationLayout = durationLayout;
        this.flagIcon = flagIcon;
        this.signalIcon = signalIcon;
        this.infoIcon = infoIcon;
        this.arrowIcon = arrowIcon;
        this.closeIcon = closeIcon;
        this.countryFlagIcon = countryFlagIcon;
        this.adCard = adCard;
        this.promoLayout = promoLayout;
        this.rateStarView = rateStarView;
        this.root = root;
        this.connectingLayout = connectingLayout;
        this.cityText = cityText;
        this.signalText = signalText;
        this.infoText = infoText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.locationText = locationText;
        this.statusText = statusText;
        this.elapsedText = elapsedText;
        this.actionHint = actionHint;
    }

    @Override
    public View getRoot() {
        // Returns rootView, so the caller attaches that view, whatever root holds.
        return rootView;
    }
}
