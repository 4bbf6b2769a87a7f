package dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.bookmark.BookmarkListDialog;

import checks.NullChecks;

import base.BaseDialogFragment;

import viewbinding.PrefsBinding;

import settings.SettingsDialog;

/**
 * Mode selects the branch and also the concrete type the owner is cast to.
 */
public final class CallbackClickListener implements View.OnClickListener {
    public final BaseDialogFragment owner;
    public final int mode;

    public CallbackClickListener(BaseDialogFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ConfirmDialog dialog = (ConfirmDialog) owner;
                int num = ConfirmDialog.DEFAULT_CODE;
                NullChecks.checkParam(dialog, "this$0");
                // Dismissal comes first, so the onConfirm callback runs after the dialog has
                // started closing and can open another dialog.
                dialog.dismiss();
                dialog.onConfirm.invoke();
                break;
            }
            case 1: {
                // SettingsDialog
                SettingsDialog settingsDialog = (SettingsDialog) owner;
                boolean wasShown = SettingsDialog.shown;
                NullChecks.checkParam(settingsDialog, "this$0");
                // The flag is set before applyState, matching the switch-view handler.
                SettingsDialog.shown = true;
                PrefsBinding binding = settingsDialog.binding;
                NullChecks.checkNotNull(binding);
                settingsDialog.applyState(binding.secondSwitch, true);
                break;
            }
            default: {
                DialogFragment dialog = (BookmarkListDialog) owner;
                int num = BookmarkListDialog.DEFAULT_STATE;
                NullChecks.checkParam(dialog, "this$0");
                dialog.dismiss();
                break;
            }
        }
    }
}
