/*
 * Finds every view of fragment_me once, when the object is built, so later code reads fields and
 * does not search the tree again. inflate picks the view that belongs to the new layout and hands
 * it to the constructor, which calls findViewById for each field. Any id that is missing from the
 * layout leaves its field null. Cards, icons and texts are separate fields, so callers pair each
 * card with its icon and label by name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.alsano.secure.fast.browser.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of the Me tab (fragment_me): the proxy header, the open count, one card per
 * entry (icon cards and text-only cards) and the version label.
 */
public final class FragmentMeBinding implements ViewBinding {
    /**
     * The layout's own root, returned by getRoot. It is never the parent that the layout was
     * attached to.
     */
    public final NestedScrollView rootScrollView;
    public final TextView titleText, versionLabel;
    public final View clickHandlerLayout;
    public final ImageView serverFlagIcon, connectionIcon;
    public final TextView connectionTitleText, connectionHintText, serverNameText;
    /**
     * openCountCard is filled by the open_count id and contains the openCountText field.
     */
    public final MaterialCardView openCountCard, secondaryCard;
    public final TextView openCountText;
    /**
     * Each card in this line has a matching icon in the next line and a text after that, with the
     * same prefix, such as navigationCard, navigationIcon and navigationText.
     */
    public final MaterialCardView navigationCard, downloadCard, switchCard, multiCard, reportCard, itemCard, actionCard, themeCard;
    public final ImageView navigationIcon, downloadIcon, switchIcon, multiIcon, reportIcon, itemIcon, actionIcon, themeIcon;
    public final TextView navigationText, downloadText, switchText, multiText, reportText, itemText, actionText, themeText;
    /**
     * These cards have only a text, with no icon field, and are paired by prefix with the texts on
     * the next line.
     */
    public final MaterialCardView shareAppCard, optionCard, menuCard, callbackCard;
    public final TextView shareAppText, optionText, menuText, callbackText;

    /**
     * Throws ClassCastException if the view handed in is not a NestedScrollView. A view id that
     * the layout lacks gives null in its field, and no exception is thrown.
     */
    private FragmentMeBinding(NestedScrollView root) {
        rootScrollView = root;
        titleText = root.findViewById(R.id.title_text);
        versionLabel = root.findViewById(R.id.version_label);
        clickHandlerLayout = root.findViewById(R.id.click_handler_layout);
        serverFlagIcon = root.findViewById(R.id.server_flag_icon);
        connectionIcon = root.findViewById(R.id.connection_icon);
        connectionTitleText = root.findViewById(R.id.connection_title_text);
        connectionHintText = root.findViewById(R.id.connection_hint_text);
        serverNameText = root.findViewById(R.id.server_name_text);
        openCountCard = root.findViewById(R.id.open_count_card);
        openCountText = root.findViewById(R.id.open_count_text);
        secondaryCard = root.findViewById(R.id.secondary_card);
        navigationCard = root.findViewById(R.id.navigation_card);
        navigationIcon = root.findViewById(R.id.navigation_icon);
        navigationText = root.findViewById(R.id.navigation_text);
        downloadCard = root.findViewById(R.id.download_card);
        downloadIcon = root.findViewById(R.id.download_icon);
        downloadText = root.findViewById(R.id.download_text);
        switchCard = root.findViewById(R.id.switch_card);
        switchIcon = root.findViewById(R.id.switch_icon);
        switchText = root.findViewById(R.id.switch_text);
        multiCard = root.findViewById(R.id.multi_card);
        multiIcon = root.findViewById(R.id.multi_icon);
        multiText = root.findViewById(R.id.multi_text);
        reportCard = root.findViewById(R.id.report_card);
        reportIcon = root.findViewById(R.id.report_icon);
        reportText = root.findViewById(R.id.report_text);
        itemCard = root.findViewById(R.id.item_card);
        itemIcon = root.findViewById(R.id.item_icon);
        itemText = root.findViewById(R.id.item_text);
        actionCard = root.findViewById(R.id.action_card);
        actionIcon = root.findViewById(R.id.action_icon);
        actionText = root.findViewById(R.id.action_text);
        themeCard = root.findViewById(R.id.theme_card);
        themeIcon = root.findViewById(R.id.theme_icon);
        themeText = root.findViewById(R.id.theme_text);
        shareAppCard = root.findViewById(R.id.share_app_card);
        shareAppText = root.findViewById(R.id.share_app_text);
        optionCard = root.findViewById(R.id.option_card);
        optionText = root.findViewById(R.id.option_text);
        menuCard = root.findViewById(R.id.menu_card);
        menuText = root.findViewById(R.id.menu_text);
        callbackCard = root.findViewById(R.id.callback_card);
        callbackText = root.findViewById(R.id.callback_text);
    }

    public static FragmentMeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_me, parent, attachToParent);
        // When attachToParent is true, LayoutInflater returns the parent. The new layout then sits
        // as the parent's last child, so that child is taken as the root. Example: a parent that
        // had 2 children has 3 after inflation, and getChildAt(2) is the new scroll view.
        return new FragmentMeBinding((NestedScrollView) (attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root));
    }

    @Override
    public View getRoot() {
        return rootScrollView;
    }
}
