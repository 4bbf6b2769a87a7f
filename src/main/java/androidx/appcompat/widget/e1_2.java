package androidx.appcompat.widget;

import dialog.LoadingDialogFragment;

/**
 * The app's own task that the shrinker placed under this package (not AppCompat code); kind 5: the VPN loading dialog closes once its ad has answered.
 */
public final class e1_2 implements Runnable {
    public final int kind;
    public final Object target;

    public e1_2(int kind, Object target) {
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
