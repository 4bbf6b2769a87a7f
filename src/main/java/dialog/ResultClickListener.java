/*
 * Handles three unrelated clicks chosen by mode. It confirms a prompt dialog by running its
 * confirm callback and then closing it, opens the network speed screen from the success screen, or
 * closes the theme menu.
 */
package dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.alsano.secure.fast.browser.boost.network.NetworkSpeedActivity;
import com.alsano.secure.fast.browser.boost.result.SuccessActivity;

import browser.menu.ThemeMenuFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ResultClickListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public ResultClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // PromptDialog
                PromptDialog prompt = (PromptDialog) target;
                int num = PromptDialog.DEFAULT_SIZE;
                Intrinsics.checkNotNullParameter(prompt, "this$0");
                prompt.onConfirm.invoke();
                prompt.dismiss();
                break;
            }
            case 1: {
                // SuccessActivity
                Context context = (SuccessActivity) target;
                int num = SuccessActivity.INITIAL_STATE2;
                // Calling getClass() throws NullPointerException if the target is null, before any
                // intent is built.
                context.getClass();
                Intent intent = new Intent(context, NetworkSpeedActivity.class);
                // NetworkSpeedActivity is started with enter_from set to from_report. The success
                // screen is not finished, so it stays on the back stack.
                intent.putExtra("enter_from", "from_report");
                context.startActivity(intent);
                break;
            }
            default: {
                // ThemeMenuFragment
                DialogFragment dialog = (ThemeMenuFragment) target;
                int num = ThemeMenuFragment.DEFAULT_VALUE;
                
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // This path only dismisses the menu and runs no callback.
                dialog.dismiss();
                break;
            }
        }
    }
}
