/*
 * Routes a click on a dialog to one of three behaviours picked by mode. It can close an options
 * dialog and then report the cancel, mark the mask dialog active and animate its fifth star, or
 * dismiss a bookmark list. The owner is typed as the shared base fragment, and the downcast in
 * onClick must match the mode or it throws.
 */
package dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.bookmark.BookmarkListDialog;

import kotlin.jvm.internal.Intrinsics;

import base.BaseDialogFragment;

import app.databinding.DialogMaskBinding;

import app.mask.MaskDialogFragment;

/**
 * Mode selects the branch and also the concrete type the owner is cast to: 0 OptionsDialogFragment,
 * 1 MaskDialogFragment (the fifth star), others BookmarkListDialog.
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
                OptionsDialogFragment dialog = (OptionsDialogFragment) owner;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                // Here the cancel action runs after dismiss(), the reverse of the countdown
                // dialog's order, so it runs once the dialog is already closing.
                dialog.getOnCancelAction().invoke();
                break;
            }
            case 1: {
                MaskDialogFragment settingsDialog = (MaskDialogFragment) owner;
                Intrinsics.checkNotNullParameter(settingsDialog, "this$0");
                // The flag is set before the animation, matching the other stars' handlers.
                MaskDialogFragment.isActive = true;
                DialogMaskBinding binding = settingsDialog.getBinding();
                // Throws if getBinding() returns null, so this branch needs the dialog's view
                // binding to be set.
                Intrinsics.checkNotNull(binding);
                settingsDialog.playImageAnimation(binding.ivStar5, true);
                break;
            }
            default: {
                // No callback is run on this path; the list dialog is only dismissed.
                DialogFragment dialog = (BookmarkListDialog) owner;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                break;
            }
        }
    }
}
