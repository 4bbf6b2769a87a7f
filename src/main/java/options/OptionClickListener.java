package options;

import android.view.View;

import app.dialog3.ThemeDialog;

import com.alsano.secure.fast.browser.browser.activity.MainActivity;

/**
 * kind selects the target type: 2 is the browser start page, whose option button opens the theme
 * colour chooser.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public OptionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 2 acts; any other kind ignores the click.
        switch (kind) {
            case 2:
                MainActivity activity = (MainActivity) target;
                // Showing after the activity has saved its state throws IllegalStateException.
                // "custom" is the dialog's tag in the fragment manager.
                new ThemeDialog().show(activity.getSupportFragmentManager(), "custom");
                activity.disableButtons();
                return;
            default:
        }
    }
}
