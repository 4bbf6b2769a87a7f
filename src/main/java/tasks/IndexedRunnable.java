package tasks;

import dialog.LoadingDialogFragment;

/**
 * A posted step of a screen: the VPN loading dialog closes once its ad has answered (kind 5) or
 * failed (kind 4).
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        LoadingDialogFragment dialog = (LoadingDialogFragment) target;
        // The ad can answer after the dialog has gone; closing only while it is added.
        if (dialog.isAdded()) {
            dialog.closeDialog();
        }
    }
}
