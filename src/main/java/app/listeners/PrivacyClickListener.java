package app.listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog3.ShareDialog;
import app.ui.shortcuts.ShortcutListAdapter;
import com.alsano.secure.fast.browser.boost.result.SuccessActivity;

/**
 * kind selects the target type: 3 is a page of start-page shortcuts, whose last tile opens the
 * shortcut editor for a new shortcut.
 */
public final class PrivacyClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PrivacyClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3:
                // The cast trusts kind: a target of another type for this kind throws
                // ClassCastException.
                ShortcutListAdapter adapter = (ShortcutListAdapter) target;
                ShareDialog dialog = new ShareDialog();
                // The adapter's context must be an AppCompatActivity. The new dialog carries the
                // tag "shortcut_edition".
                dialog.show(((AppCompatActivity) adapter.getContext()).getSupportFragmentManager(), "shortcut_edition");
                return;
            case 1:
                // The connect result screen's menu icon opens its menu (share).
                ((SuccessActivity) target).openOptionsMenu();
                return;
            // Any other kind does nothing.
            default:
        }
    }
}
