/*
 * Handles a dialog button press by starting HistoryFragment.ClearHistoryAction in a coroutine on a
 * fresh MainScope and then dismissing the dialog.
 */
package app.dialog;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;
import coroutinetask.TaskCoroutine;
import launcher.CoroutineLauncher;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final HistoryFragment fragment;

    public ConfirmClickListener(HistoryFragment confirmDialogFragment) {
        this.fragment = confirmDialogFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int defaultIndex = HistoryFragment.DEFAULT_VALUE;
        DialogFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        HistoryFragment.ClearHistoryAction function = HistoryFragment.ClearHistoryAction.INSTANCE;
        Intrinsics.checkNotNullParameter(function, "function");

        // The task runs in a new MainScope that is not stored anywhere, so nothing here can cancel
        // it later.
        CoroutineLauncher.launch(kotlinx.coroutines.CoroutineScopeKt.MainScope(), null, new TaskCoroutine(function, null), 3);

        fragment.dismiss();
    }
}
