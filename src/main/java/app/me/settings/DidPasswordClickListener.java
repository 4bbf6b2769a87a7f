/*
 * Handles a click in a code-entry dialog shown from MeFragment: when the dialog's EditText holds
 * exactly a fixed code, it opens DidInfoActivity, and any other input does nothing.
 */
package app.me.settings;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.alsano.secure.fast.browser.ui.me.MeFragment;
import com.alsano.secure.fast.browser.union.info.DidInfoActivity;

public final class DidPasswordClickListener implements DialogInterface.OnClickListener {

    public final EditText editText;

    public final MeFragment host;

    public DidPasswordClickListener(EditText editText, MeFragment host) {

        this.editText = editText;

        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        int meFragment = MeFragment.NO_POSITION;

        EditText editText = this.editText;

        Fragment host = this.host;

        if (TextUtils.equals(editText.getText().toString(), "961234")) {

            Context context = host.getContext();

            int defaultMode = DidInfoActivity.DEFAULT_MODE;

            Intent intent = new Intent(context, DidInfoActivity.class);

            // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK; an
            // Activity context starts it in its own task.
            if (!(context instanceof Activity)) {

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            context.startActivity(intent);
        }
    }
}
