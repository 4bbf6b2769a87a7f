/*
 * Builds a cancelable options dialog from the dialog_options layout and wires its two buttons.
 * btn_second gets a DialogClickListener in mode 1. btn_first gets DispatchClickListener in mode 0,
 * which records a five-star rating, notifies the dialog listener and dismisses.
 */
package dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.dialog2.BaseDialog;
import com.alsano.secure.fast.browser.R;

public final class OptionsDialog extends BaseDialog {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    public OptionsDialog(FragmentActivity activity) {
        super(activity, R.style.G14OptionsDialogTheme);
        setCancelable(true);
        dismissed = false;
        // Must come before the findViewById calls below, which search this content view.
        setContentView(R.layout.dialog_options);

        View backView = this.findViewById(R.id.btn_second);
        View shareView = this.findViewById(R.id.btn_first);

        // A button missing from the layout just gets no listener.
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
