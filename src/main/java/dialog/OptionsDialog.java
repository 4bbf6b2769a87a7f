package dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.dialog2.BaseDialog;

/**
 * Dialog with two clickable views, each wired to a mode-dispatching listener.
 */
public final class OptionsDialog extends BaseDialog {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    public OptionsDialog(FragmentActivity activity) {
        super(activity, 2132083944);
        setCancelable(true);
        dismissed = false;
        setContentView(2131558546);

        View backView = this.findViewById(2131361860);
        View shareView = this.findViewById(2131361871);

        // findViewById returns null when the layout lacks the id, so each view is wired only if
        // present.
        if (backView != null) {
            backView.setOnClickListener(new app.ui.callbacks.DialogClickListener(1, OptionsDialog.this));
        }
        if (shareView != null) {
            shareView.setOnClickListener(
                    new DispatchClickListener(
                            0,
                            OptionsDialog.this
                    )
            );
        }
    }
}
