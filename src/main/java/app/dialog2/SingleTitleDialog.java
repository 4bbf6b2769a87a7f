/*
 * Cancelable confirmation dialog with a fixed string resource as its title. The cancel button or a
 * tap on the root view cancels the dialog and calls onCancel. The OK button dismisses it and calls
 * onConfirm.
 */
package app.dialog2;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alsano.secure.fast.browser.base.R;

public final class SingleTitleDialog extends BaseDialog implements View.OnClickListener {

    public SingleTitleDialog(FragmentActivity activity) {
        super(activity, R.style.dialog_untran);
        var title = activity.getString(R.string.base_expand_delete_open_ad_tip);
        setCancelable(true);
        setContentView(R.layout.base_single_title_dialog_layout);
        TextView titleView = findViewById(R.id.tv_dialog_title);
        // If a view lookup returns null, the exception is printed and the dialog dismisses itself.
        // That dismiss still returns early when the activity is finishing.
        try {
            titleView.setText(title);
            findViewById(R.id.action_cancel_btn).setOnClickListener(this);
            findViewById(R.id.action_ok_btn).setOnClickListener(this);
            findViewById(R.id.dialog_root_view).setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
            dismiss();
        }
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();

         if (id == R.id.action_cancel_btn || id == R.id.dialog_root_view) {
            // The dialog is closed before the listener runs, so a listener that shows another
            // dialog does not overlap this one.
            cancel();
             if (listener != null) listener.onCancel();
        } else if (id == R.id.action_ok_btn) {
            dismiss();
             if (listener != null) listener.onConfirm();
        }
    }

}
