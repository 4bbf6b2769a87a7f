/*
 * A bottom sheet fragment that inflates the menu layout and gathers its cards, icons and labels
 * into a ThemeMenuBinding. It then gives each card a click listener built from a small integer and
 * this fragment. The activity and shareHelper come from the constructor or, for the no-argument
 * form, from onAttach. onViewCreated uses the binding that onCreateView built, and onDestroyView
 * drops it, so the binding is only set while a view exists.
 */
package browser.menu;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alsano.secure.fast.browser.R;
import com.alsano.secure.fast.browser.browser.activity.BrowserActivity;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.card.MaterialCardView;

import app.browser.ui.BrowserMenuListener;
import app.browser.ui.MultiClickListener;
import app.browser.ui.SwitchClickListener;
import app.data.AppPreferences;
import app.databinding.ThemeMenuBinding;
import app.listeners.MultiActionClickListener;
import app.listeners2.ClickHandler;
import app.listeners4.ActionClickListener;
import app.listeners4.NavigationClickListener;
import app.listeners4.OptionClickListener;
import app.listeners4.ShareAppClickListener;
import app.listeners5.ClickAction;
import dialog.ResultClickListener;

/**
 * The browser's overflow menu, a bottom sheet of cards: a tap on a card hands the card's id to
 * shareHelper (the browser's menu listener) and closes the menu; the theme card shows the dark
 * theme selected, the desktop mode card the page's desktop version.
 */
public final class ThemeMenuFragment extends BottomSheetDialogFragment {

    public static final int DEFAULT_VALUE = 0;

    public static final int defaultValue = DEFAULT_VALUE;

    /**
     * The browser this menu serves; its desktopMode flag decides whether the desktop card shows as
     * selected.
     */
    public BrowserActivity activity;

    public ThemeMenuBinding binding;

    /**
     * Set in onAttach, and only when no activity came through the constructor; it wraps a
     * BrowserMenuListener for the attached activity.
     */
    public com.facebook.share.a_2 shareHelper;

    public ThemeMenuFragment(BrowserActivity activity) {
        this.activity = activity;
    }

    /** The fragment manager's form, for a menu it rebuilds after a restore. */
    public ThemeMenuFragment() {
        this(null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A rebuilt menu takes the browser and its menu listener from the activity it is attached to.
        if (activity == null) {
            // The cast requires the host to be a BrowserActivity; any other host throws
            // ClassCastException here.
            activity = (BrowserActivity) context;
            shareHelper = new com.facebook.share.a_2(new BrowserMenuListener(activity));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog adds the returned view itself.
        View root = inflater.inflate(R.layout.theme_menu, container, false);
        // The binding takes its views in a fixed positional order: root, header icon, cards, then
        // icons, then labels. card, icon and label each look up the same card id, so renaming or
        // removing a card in the layout means changing it in all three groups.
        binding = new ThemeMenuBinding((ConstraintLayout) root, root.findViewById(R.id.header_icon),
                card(root, R.id.add_bookmark), card(root, R.id.bookmarks), card(root, R.id.add_shortcut),
                card(root, R.id.create_shortcut), card(root, R.id.change_theme), card(root, R.id.downloads),
                card(root, R.id.settings), card(root, R.id.share), card(root, R.id.translate),
                card(root, R.id.print), card(root, R.id.screenshot), card(root, R.id.proxy),
                card(root, R.id.default_browser_prompt), card(root, R.id.own_search_bar_provide),
                icon(root, R.id.add_bookmark), card(root, R.id.download_ultimate), card(root, R.id.clear),
                root.findViewById(R.id.panel_layout), root.findViewById(R.id.divider_view),
                card(root, R.id.close_menu), icon(root, R.id.bookmarks), icon(root, R.id.add_shortcut),
                icon(root, R.id.create_shortcut), icon(root, R.id.change_theme), icon(root, R.id.downloads),
                icon(root, R.id.settings), icon(root, R.id.share), icon(root, R.id.translate),
                icon(root, R.id.print), icon(root, R.id.screenshot), icon(root, R.id.proxy),
                icon(root, R.id.default_browser_prompt), icon(root, R.id.own_search_bar_provide),
                icon(root, R.id.download_ultimate), icon(root, R.id.clear), icon(root, R.id.close_menu),
                label(root, R.id.add_bookmark), label(root, R.id.bookmarks), label(root, R.id.add_shortcut),
                label(root, R.id.create_shortcut), label(root, R.id.change_theme), label(root, R.id.downloads),
                label(root, R.id.settings), label(root, R.id.share), label(root, R.id.translate),
                label(root, R.id.print), label(root, R.id.screenshot), label(root, R.id.proxy),
                label(root, R.id.default_browser_prompt), label(root, R.id.own_search_bar_provide),
                label(root, R.id.download_ultimate), label(root, R.id.clear), label(root, R.id.close_menu));
        return root;
    }

    /**
     * The card type is inferred from the return type; an id missing from the layout yields null.
     */
    private static MaterialCardView card(View root, int id) {
        return root.findViewById(id);
    }

    /** The icon of the card with this id (its first child). */
    private static AppCompatImageView icon(View root, int id) {
        // Walks from the card to its child 0 (cast to a ViewGroup) and then to that group's child
        // 0. The layout must keep this nesting, or the casts throw.
        return (AppCompatImageView) ((ViewGroup) ((ViewGroup) root.findViewById(id)).getChildAt(0)).getChildAt(0);
    }

    /** The label of the card with this id (its second child). */
    private static AppCompatTextView label(View root, int id) {
        // Same path as icon, but takes the inner group's child 1, so the label must stay second
        // after the icon.
        return (AppCompatTextView) ((ViewGroup) ((ViewGroup) root.findViewById(id)).getChildAt(0)).getChildAt(1);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ThemeMenuBinding b = binding;
        // Any stored theme value other than 0 counts as dark; 1 and 2 alike select the theme card.
        boolean dark = AppPreferences.getInstance().getInt("key_current_theme") != 0;
        // The card, its icon and its label are all set together so every part draws the selected
        // state.
        b.cardFifth.setSelected(dark);
        b.iconFifth.setSelected(dark);
        b.labelFifth.setSelected(dark);
        // The listener class and number used here also serve the desktop card and the seven cards
        // below. Those cards get identical listeners, so the number alone doesn't tell them apart.
        b.cardPrimary.setOnClickListener(new MultiActionClickListener(4, this));
        b.cardSecondary.setOnClickListener(new NavigationClickListener(3, this));
        b.cardThird.setOnClickListener(new ActionClickListener(2, this));
        b.cardFourth.setOnClickListener(new ShareAppClickListener(3, this));
        b.cardFifth.setOnClickListener(new ClickHandler(3, this));
        // The desktop card is not part of the binding, so it is looked up directly in the view.
        MaterialCardView desktop = view.findViewById(R.id.desktop_mode);
        // Needs activity to be set by now; reading desktopMode through a null activity throws
        // NullPointerException.
        desktop.setSelected(activity.desktopMode);
        desktop.setOnClickListener(new MultiActionClickListener(4, this));
        b.cardSixth.setOnClickListener(new OptionClickListener(2, this));
        b.cardSeventh.setOnClickListener(new MultiClickListener(1, this));
        b.cardEighth.setOnClickListener(new SwitchClickListener(1, this));
        b.cardNinth.setOnClickListener(new app.listeners3.ClickHandler(2, this));
        MaterialCardView[] others = {b.cardTenth, b.cardEleventh, b.cardTwelfth, b.cardThirteenth,
                b.cardFourteenth, b.cardFifteenth, b.cardSixteenth};
        for (MaterialCardView card : others) {
            card.setOnClickListener(new MultiActionClickListener(4, this));
        }
        b.cardSeventeenth.setOnClickListener(new ClickAction(1, this));
        b.headerIcon.setOnClickListener(new ResultClickListener(2, this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped so the fragment holds no views after they are destroyed;
        // onCreateView builds a new one if the view returns.
        binding = null;
    }
}
