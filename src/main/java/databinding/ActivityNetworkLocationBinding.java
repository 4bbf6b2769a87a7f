/*
 * Inflates the IP location layout and resolves every view by id in the constructor, so the screen
 * reads each field directly instead of searching the view tree again. The only way to build one is
 * inflate, which hands the unattached root to the private constructor; getRoot returns that same
 * root for the caller to attach.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.alsano.secure.fast.browser.R;

/**
 * Views of the IP location screen (layout activity_network_location): the map, the IP and place
 * cards with their labels and values, the ad card and the toolbar buttons.
 */
public final class ActivityNetworkLocationBinding implements ViewBinding {

    /**
     * The inflated layout's root, kept as a plain View because nothing here needs its concrete
     * type.
     */
    public final View rootLayout;
    public final ImageView backButton;
    public final ImageView shareButton;
    public final TextView titleText;
    /**
     * The IP and location cards come first, then four cards known only by their position.
     */
    public final CardView ipCard;
    public final CardView locationCard;
    public final CardView cardOne;
    public final CardView cardTwo;
    public final CardView cardThree;
    public final CardView cardFour;
    /**
     * Label and value views come in pairs, one pair per field: IP, region, city, country,
     * latitude, longitude, postal code and time zone.
     */
    public final TextView ipLabel;
    public final TextView ipValue;
    public final TextView regionLabel;
    public final TextView regionValue;
    public final TextView cityLabel;
    public final TextView cityValue;
    public final TextView countryLabel;
    public final TextView countryValue;
    public final TextView latLabel;
    public final TextView latValue;
    public final TextView lngLabel;
    public final TextView lngValue;
    public final TextView postalLabel;
    public final TextView postalValue;
    public final TextView tzLabel;
    public final TextView timezoneValue;
    public final CardView infoCard;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final TextView headerText;
    /**
     * The screen's only WebView; nothing in this class loads or configures it.
     */
    public final WebView webView;
    /**
     * These three are typed as View, so only generic View calls, such as setting a click listener,
     * work on them without a cast.
     */
    public final View optionButton;
    public final View actionButton;
    public final View itemButton;

    /**
     * Private, so inflate is the only way to build one; it takes the inflated root and looks up
     * each id beneath it.
     */
    private ActivityNetworkLocationBinding(View root) {
        this.rootLayout = root;
        // Each findViewById result is cast to the field's declared type, so a view of another type
        // with that id throws ClassCastException here, and an id the layout lacks leaves the field
        // null.
        this.backButton = root.findViewById(R.id.back_button);
        this.shareButton = root.findViewById(R.id.share_button);
        this.titleText = root.findViewById(R.id.title_text);
        this.ipCard = root.findViewById(R.id.ip_card);
        this.locationCard = root.findViewById(R.id.location_card);
        this.cardOne = root.findViewById(R.id.card_one);
        this.cardTwo = root.findViewById(R.id.card_two);
        this.cardThree = root.findViewById(R.id.card_three);
        this.cardFour = root.findViewById(R.id.card_four);
        this.ipLabel = root.findViewById(R.id.ip_label);
        this.ipValue = root.findViewById(R.id.ip_value);
        this.regionLabel = root.findViewById(R.id.region_label);
        this.regionValue = root.findViewById(R.id.region_value);
        this.cityLabel = root.findViewById(R.id.city_label);
        this.cityValue = root.findViewById(R.id.city_value);
        this.countryLabel = root.findViewById(R.id.country_label);
        this.countryValue = root.findViewById(R.id.country_value);
        this.latLabel = root.findViewById(R.id.lat_label);
        this.latValue = root.findViewById(R.id.lat_value);
        this.lngLabel = root.findViewById(R.id.lng_label);
        this.lngValue = root.findViewById(R.id.lng_value);
        this.postalLabel = root.findViewById(R.id.postal_label);
        this.postalValue = root.findViewById(R.id.postal_value);
        this.tzLabel = root.findViewById(R.id.tz_label);
        this.timezoneValue = root.findViewById(R.id.timezone_value);
        this.infoCard = root.findViewById(R.id.info_card);
        this.iconOne = root.findViewById(R.id.icon_one);
        this.iconTwo = root.findViewById(R.id.icon_two);
        this.iconThree = root.findViewById(R.id.icon_three);
        this.headerText = root.findViewById(R.id.header_text);
        this.webView = root.findViewById(R.id.web_view);
        this.optionButton = root.findViewById(R.id.option_button);
        this.actionButton = root.findViewById(R.id.action_button);
        this.itemButton = root.findViewById(R.id.item_button);
    }

    public static ActivityNetworkLocationBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root view, attached
        // nowhere.
        return new ActivityNetworkLocationBinding(inflater.inflate(R.layout.activity_network_location, null, false));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
