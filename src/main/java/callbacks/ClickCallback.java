/*
 * Acts only when kind is 4. It then shows MaskDialogFragment under the tag "rate" in the
 * MeFragment's child fragment manager. Every other kind does nothing.
 */
package callbacks;

import android.view.View;

import com.alsano.secure.fast.browser.ui.me.MeFragment;

import app.mask.MaskDialogFragment;

/**
 * kind 4: the Me tab's rate card opens the rate dialog, which closes once a star is chosen.
 */
public final class ClickCallback implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 4:
                // When kind is 4, target must be a MeFragment, or the cast throws
                // ClassCastException.
                MeFragment fragment = (MeFragment) target;
                MaskDialogFragment dialog = new MaskDialogFragment();
                // Both the done and skip actions dismiss with state loss allowed, so closing still
                // works after the host has saved its state.
                dialog.setOnDoneCallback(() -> { dialog.dismissAllowingStateLoss(); return kotlin.Unit.INSTANCE; });
                dialog.setOnSkipCallback(() -> { dialog.dismissAllowingStateLoss(); return kotlin.Unit.INSTANCE; });
                // The child fragment manager ties the dialog to the fragment's lifetime.
                dialog.show(fragment.getChildFragmentManager(), "rate");
                return;
            default:
        }
    }
}
