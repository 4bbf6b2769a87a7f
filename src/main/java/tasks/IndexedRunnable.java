package tasks;

import dialog.LoadingDialogFragment;

/**
 * A posted step of a screen; kind 5: the VPN loading dialog closes once its ad has answered.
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
        if (dialog.isAdded()) {
            dialog.closeDialog();
        }
    }
}
