package app.mask;

import android.view.View;

import app.databinding.DialogMaskBinding;

/**
 * kind selects the target type: 0 is the rate dialog, whose first star is tapped.
 */
public final class MaskClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MaskClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // The target must be a MaskDialogFragment for kind 0.
                MaskDialogFragment dialog = (MaskDialogFragment) target;
                // The flag is set before the animation, matching the other stars' handlers.
                MaskDialogFragment.isActive = true;
                DialogMaskBinding binding = dialog.getBinding();
                // Only the first star animates, with true as the second argument.
                dialog.playImageAnimation(binding.ivStar1, true);
                return;
            default:
        }
    }
}
