package app.listeners;

import android.view.View;

import app.settings.SettingsDialogFragment;

/**
 * kind selects the target type: 2 is the browser settings dialog, whose close button dismisses it.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SettingsClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2:
                ((SettingsDialogFragment) target).dismiss();
                return;
            // Other kinds are ignored.
            default:
        }
    }
}
