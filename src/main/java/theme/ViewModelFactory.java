/*
 * Passes the light resource ids in the same order as DarkThemeState, so each getter returns the
 * light counterpart of the dark value.
 */
package theme;

import com.alsano.secure.fast.browser.R;

/**
 * The light theme, stored as 0 under "key_current_theme".
 */
public final class ViewModelFactory extends AppTheme {

    public ViewModelFactory() {
        super(R.color.light_background, R.color.light_text, R.color.light_secondary_text, R.color.light_card,
                R.color.light_secondary_card, R.color.light_icon, R.color.light_value, R.color.light_item_text,
                R.drawable.light_search_background);
    }
}
