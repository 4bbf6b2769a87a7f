/*
 * Passes the dark resource ids to AppTheme in its constructor order; AppTheme resolves each colour
 * only when a getter is called.
 */
package theme;

import com.alsano.secure.fast.browser.R;

/**
 * The dark theme, stored as 1 under "key_current_theme".
 */
public final class DarkThemeState extends AppTheme {

    public DarkThemeState() {
        super(R.color.dark_background, R.color.dark_text, R.color.dark_secondary_text, R.color.dark_card,
                R.color.dark_secondary_card, R.color.dark_icon, R.color.dark_value, R.color.dark_item_text,
                R.drawable.dark_search_background);
    }
}
