/*
 * Inflates fragment_home and finds the Home tab's views once. Each field is filled by one
 * findViewById below the root LinearLayout, and a missing id leaves its field null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alsano.secure.fast.browser.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of the Home tab (layout fragment_home): title and subtitle, the cards and settings buttons,
 * the search bar with its engine icon and voice button, the shortcut grid and the ad card.
 */
public final class HomeBinding implements ViewBinding {

    public final LinearLayout root;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ImageView cardsButton;

    public final ImageView settingsButton;

    /**
     * The search bar is a card, and engineIcon and voiceButton are separate fields, so each can
     * get its own click listener.
     */
    public final MaterialCardView searchBar;

    public final ImageView engineIcon;

    public final ImageView voiceButton;

    /**
     * This list only holds the shortcut tiles; the caller sets its adapter and layout manager.
     */
    public final RecyclerView shortcutList;

    public final MaterialCardView contentCard;

    private HomeBinding(LinearLayout root) {
        this.root = root;
        this.titleText = root.findViewById(R.id.title_text);
        this.subtitleText = root.findViewById(R.id.subtitle_text);
        this.cardsButton = root.findViewById(R.id.cards_button);
        this.settingsButton = root.findViewById(R.id.settings_button);
        this.searchBar = root.findViewById(R.id.search_bar);
        this.engineIcon = root.findViewById(R.id.engine_icon);
        this.voiceButton = root.findViewById(R.id.voice_button);
        this.shortcutList = root.findViewById(R.id.shortcut_list);
        this.contentCard = root.findViewById(R.id.content_card);
    }

    /**
     * Expects attach to be false. With attach true, inflate returns the parent, and the cast then
     * needs a LinearLayout parent, with lookups running from that parent rather than from the home
     * layout.
     */
    public static HomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new HomeBinding((LinearLayout) inflater.inflate(R.layout.fragment_home, parent, attach));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
