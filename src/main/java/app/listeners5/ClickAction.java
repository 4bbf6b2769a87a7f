package app.listeners5;

import android.content.Context;
import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.alsano.secure.fast.browser.boost.smart.SmartActivity;
import com.alsano.secure.fast.browser.ui.me.MeFragment;

import app.databinding.FragmentMeBinding;
import browser.menu.ThemeMenuFragment;
import app.data.AppPreferences;
import theme.DarkThemeState;
import theme.ViewModelFactory;
import themebase.ActivityNetworkLocationBinding;

/**
 * Click listener whose action code decides what it does to its target. Code 0 saves and finishes a
 * SmartActivity. Code 1 dismisses a ThemeMenuFragment. Any other code toggles the stored theme
 * from a MeFragment. The target must be of the class its code expects, or onClick throws
 * ClassCastException.
 */
public final class ClickAction implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ClickAction(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ((SmartActivity) target).saveAndFinish();
                break;
            case 1:
                ((ThemeMenuFragment) target).dismiss();
                break;
            default:
                MeFragment fragment = (MeFragment) target;
                // Switches the stored theme between 0 and 1 and animates the theme button
                if (AppPreferences.getInstance().getInt("key_current_theme") == 0) {
                    // putInt takes the value first and the key second.
                    AppPreferences.getInstance().putInt(1, "key_current_theme");
                    // Switching to 1 passes a DarkThemeState to switchTheme along with the
                    // fragment's theme card view.
                    ActivityNetworkLocationBinding animator = ActivityNetworkLocationBinding.instance;
                    DarkThemeState theme = new DarkThemeState();
                    FragmentMeBinding binding = fragment.binding;
                    MaterialCardView btnTheme = binding.themeCard;
                    ActivityNetworkLocationBinding.switchTheme(animator, theme, btnTheme);
                    Context context = fragment.requireContext();
                    // Mode 0 is private mode; the flag under "495454" is written true on this
                    // branch and false on the other.
                    context.getSharedPreferences("sp_app", 0).edit().putBoolean("495454", true).apply();
                } else {
                    // Any stored value other than 0 switches back to 0.
                    AppPreferences.getInstance().putInt(0, "key_current_theme");
                    ActivityNetworkLocationBinding animator = ActivityNetworkLocationBinding.instance;
                    // Switching to 0 passes a ViewModelFactory instead, with the same theme card
                    // view.
                    ViewModelFactory theme = new ViewModelFactory();
                    FragmentMeBinding binding = fragment.binding;
                    MaterialCardView btnTheme = binding.themeCard;
                    ActivityNetworkLocationBinding.switchTheme(animator, theme, btnTheme);
                    Context context = fragment.requireContext();
                    context.getSharedPreferences("sp_app", 0).edit().putBoolean("495454", false).apply();
                }
                break;
        }
    }
}
