package listeners;

import android.view.View;

import dialog.OptionsDialogFragment;

/**
 * Click listener of the disconnect confirmation; kind 1: a tap beside the card closes it.
 */
public final class ModeClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ModeClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // kind is not read. target must be an OptionsDialogFragment, or the cast throws
        // ClassCastException.
        OptionsDialogFragment dialog = (OptionsDialogFragment) target;
        dialog.dismiss();
    }
}
