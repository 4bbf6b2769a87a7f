package app.dialog;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.y0_2;

import checks.NullChecks;
import app.common.CoroutineLauncher;
import app.concurrent.DispatcherProvider;
import app.work.FunctionRunner;

/**
 * Positive button handler: starts the dialog's function in a coroutine, then dismisses.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final ConfirmDialogFragment fragment;

    public ConfirmClickListener(ConfirmDialogFragment confirmDialogFragment) {
        this.fragment = confirmDialogFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int defaultIndex = ConfirmDialogFragment.DEFAULT_INDEX;
        DialogFragment fragment = this.fragment;
        NullChecks.checkNotNullParameter(fragment, "this$0");

        ConfirmDialogFragment.Function function = ConfirmDialogFragment.Function.INSTANCE;
        NullChecks.checkNotNullParameter(function, "function");

        kotlinx.coroutines.scheduling.c_2 scheduler = DispatcherProvider.scheduler;
        // The launch is asynchronous, so the dialog is dismissed before the function finishes.
        CoroutineLauncher.launch(y0_2.a(kotlinx.coroutines.internal.l_2.a), null, new FunctionRunner(function, null), 3);

        fragment.dismiss();
    }
}
