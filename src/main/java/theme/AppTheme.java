package theme;

import android.content.Context;

import androidx.core.content.ContextCompat;

import themebase.ThemeState;

/**
 * The app's colours for one theme, read by the screens' applyTheme. ViewModelFactory is the light
 * theme (stored 0 under "key_current_theme") and DarkThemeState the dark one (stored 1). The
 * getters that share a role share a colour: text (also foreground, content, primary, title),
 * secondary text (also sub-text, subtitle, hint), card (also surface, search bar, toolbar,
 * navigation bar), icon (also tint). The *Res getters return resource ids.
 */
public abstract class AppTheme implements ThemeState {
    /**
     * These hold resource ids, not colours; each getter resolves them against the context passed
     * in, so its configuration picks the value.
     */
    private final int background;
    private final int text;
    private final int secondaryText;
    private final int card;
    private final int secondaryCard;
    private final int icon;
    private final int value;
    private final int itemTextRes;
    private final int searchBackgroundRes;

    /**
     * Nine ids in a fixed order; DarkThemeState and ViewModelFactory both pass them positionally,
     * so adding or reordering a role means changing both.
     */
    protected AppTheme(int background, int text, int secondaryText, int card, int secondaryCard, int icon,
                       int value, int itemTextRes, int searchBackgroundRes) {
        this.background = background;
        this.text = text;
        this.secondaryText = secondaryText;
        this.card = card;
        this.secondaryCard = secondaryCard;
        this.icon = icon;
        this.value = value;
        this.itemTextRes = itemTextRes;
        this.searchBackgroundRes = searchBackgroundRes;
    }

    public int getBackgroundColor(Context context) {
        return ContextCompat.getColor(context, background);
    }

    /**
     * The alias getters all forward to six resolvers (background, text, secondary text, card,
     * icon, value) plus secondary card; change a colour's role at its resolver, not in an alias.
     */
    public int backgroundColor(Context context) {
        return getBackgroundColor(context);
    }

    public int getTextColor(Context context) {
        return ContextCompat.getColor(context, text);
    }

    public int textColor(Context context) {
        return getTextColor(context);
    }

    public int getForegroundColor(Context context) {
        return getTextColor(context);
    }

    public int foregroundColor(Context context) {
        return getTextColor(context);
    }

    public int contentColor(Context context) {
        return getTextColor(context);
    }

    public int primaryColor(Context context) {
        return getTextColor(context);
    }

    public int getTitleColor(Context context) {
        return getTextColor(context);
    }

    public int searchTextColor(Context context) {
        return getTextColor(context);
    }

    public int getSecondaryTextColor(Context context) {
        return ContextCompat.getColor(context, secondaryText);
    }

    public int secondaryTextColor(Context context) {
        return getSecondaryTextColor(context);
    }

    public int secondaryColor(Context context) {
        return getSecondaryTextColor(context);
    }

    public int subTextColor(Context context) {
        return getSecondaryTextColor(context);
    }

    public int getSubtitleColor(Context context) {
        return getSecondaryTextColor(context);
    }

    public int getHintColor(Context context) {
        return getSecondaryTextColor(context);
    }

    public int hintColor(Context context) {
        return getSecondaryTextColor(context);
    }

    public int getCardColor(Context context) {
        return ContextCompat.getColor(context, card);
    }

    public int cardColor(Context context) {
        return getCardColor(context);
    }

    public int cardBgColor(Context context) {
        return getCardColor(context);
    }

    public int getSurfaceColor(Context context) {
        return getCardColor(context);
    }

    public int surfaceColor(Context context) {
        return getCardColor(context);
    }

    public int searchBarColor(Context context) {
        return getCardColor(context);
    }

    public int getToolbarColor(Context context) {
        return getCardColor(context);
    }

    public int navBackgroundColor(Context context) {
        return getCardColor(context);
    }

    /**
     * Secondary card has no alias and is resolved here only.
     */
    public int getSecondaryCardColor(Context context) {
        return ContextCompat.getColor(context, secondaryCard);
    }

    public int getIconColor(Context context) {
        return ContextCompat.getColor(context, icon);
    }

    public int iconColor(Context context) {
        return getIconColor(context);
    }

    public int getTintColor(Context context) {
        return getIconColor(context);
    }

    /**
     * The colour of measured values (speeds, ping times).
     */
    public int valueColor(Context context) {
        return ContextCompat.getColor(context, value);
    }

    /**
     * A colour state list: the accent when checked or selected, the secondary text colour
     * otherwise.
     */
    public int navItemColor(Context context) {
        // Returns the resource id itself, not a resolved colour, though it takes a context;
        // callers must load it as a colour state list.
        return itemTextRes;
    }

    /**
     * Same id as navItemColor and getTabTextColorRes; all three share one state list.
     */
    public int searchEngineItemTextColor(Context context) {
        return itemTextRes;
    }

    public int getTabTextColorRes(Context context) {
        return itemTextRes;
    }

    /**
     * A rounded drawable in the card colour.
     */
    public int searchBackgroundRes(Context context) {
        // A drawable id; the context is unused.
        return searchBackgroundRes;
    }
}
