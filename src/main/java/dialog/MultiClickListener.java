/*
 * Dispatches a click to one of five behaviours selected by mode, after casting the stored target
 * to the matching type. Two branches close a countdown dialog or a result activity. One toggles a
 * connection by calling the speed control view's listener based on its current state. One saves a
 * shortcut from two trimmed text fields through a coroutine. The last runs a search with the typed
 * query. A target whose type does not match the mode fails at the cast with ClassCastException.
 */
package dialog;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import kotlinx.coroutines.CoroutineScopeKt;

import com.alsano.secure.fast.browser.app.MyApp;
import com.alsano.secure.fast.browser.boost.result.FailedActivity;
import com.alsano.secure.fast.browser.boost.view.SpeedCtrlView;

import app.databinding.ShareDialogBinding;

import kotlin.Unit;

import kotlin.text.StringsKt;

import app.dialog3.ShareDialog;
import app.dialog3.ShareDialogRegister;
import app.dialog3.ShareDialogRemove;

import app.events.EventSource;

import app.search.SearchDialogFragment;

import app.vpn2.V2RayState;

import kotlin.jvm.internal.Intrinsics;

import coroutinetask.TaskCoroutine;

import launcher.CoroutineLauncher;
import com.alsano.secure.fast.browser.R;

/**
 * Mode selects the branch and the type target must have: 0 CountdownDialogFragment, 1 FailedActivity, 2
 * SpeedCtrlView, 3 ShareDialog (the shortcut editor), any other SearchDialogFragment.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public MultiClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                CountdownDialogFragment dialog = (CountdownDialogFragment) target;
                int num = CountdownDialogFragment.DEFAULT_COUNT;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The cancel callback runs, then the dialog closes.
                dialog.getOnCancelCallback().invoke();
                Unit unit = Unit.INSTANCE;
                dialog.dismiss();
                break;
            }
            case 1: {
                Activity activity = (FailedActivity) target;
                int num = FailedActivity.REQUEST_CODE;

                // Finishes without calling setResult, so the caller receives the default cancelled
                // result, unlike ActivityClickListener's branch, which reports -1.
                activity.finish();
                break;
            }
            case 2: {
                SpeedCtrlView speedCtrlView = (SpeedCtrlView) target;

                // Only V2RayState.CONNECTED leads to onDisconnect; any other state value leads to
                // onConnect.
                if (speedCtrlView.connectState == V2RayState.CONNECTED) {
                    // The listener may be unset, and then the click has no effect in either state.
                    SpeedCtrlView.OnConnectListener listener = speedCtrlView.connectListener;
                    if (listener != null) {
                        listener.onDisconnect();
                    }
                } else {
                    SpeedCtrlView.OnConnectListener listener2 = speedCtrlView.connectListener;
                    if (listener2 != null) {
                        listener2.onConnect();
                    }
                }
                break;
            }
            case 3: {
                ShareDialog dialog = (ShareDialog) target;
                int num = ShareDialog.DEFAULT_MODE;
                
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                int key = MyApp.DEFAULT_KEY;
                FragmentActivity activity = dialog.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                // Uses shortcutDao() rather than the bookmarkDao() that the bookmark editor uses.
                EventSource bookmarkRepository = MyApp.Companion.getDatabase(activity).shortcutDao();
                ShareDialogBinding binding = dialog.binding;
                Intrinsics.checkNotNull( binding);
                EditText editText = binding.titleLayout.getEditText();
                Intrinsics.checkNotNull( editText);
                String title = StringsKt.trim(editText.getText().toString()).toString();
                ShareDialogBinding binding1 = dialog.binding;
                Intrinsics.checkNotNull( binding1);
                EditText editText2 = binding1.urlLayout.getEditText();
                Intrinsics.checkNotNull( editText2);
                String url = StringsKt.trim(editText2.getText().toString()).toString();
                // Both trimmed fields must be non-empty. A URL of " " becomes "", so only the
                // fill_all_fields toast shows and the dialog stays open.
                if (!Intrinsics.areEqual(
                        url, "") && !Intrinsics.areEqual(title, "")) {
                    // getEditMode() false takes the add path (ShareDialogRemove, shortcutAdded
                    // toast); true takes the ShareDialogRegister path with the shortcut_saved
                    // toast.
                    if (!dialog.getEditMode()) {
                        ShareDialogRemove addTask = new ShareDialogRemove(dialog, url, bookmarkRepository, title);
                        // Launched on a fresh MainScope, so the toast and dismiss that follow run
                        // without waiting for the write.
                        CoroutineLauncher.launch(CoroutineScopeKt.MainScope(), null, new TaskCoroutine(addTask, null), 3);
                        Toast.makeText(dialog.requireContext(), R.string.shortcutAdded, 0).show();
                    }
                    else {
                        ShareDialogRegister updateTask = new ShareDialogRegister(dialog, url, bookmarkRepository, title);
                        CoroutineLauncher.launch(CoroutineScopeKt.MainScope(), null, new TaskCoroutine(updateTask, null), 3);
                        Toast.makeText(dialog.requireContext(), R.string.shortcut_saved, 0).show();
                    }
                    dialog.dismiss();
                }
                else {
                    Toast.makeText(dialog.requireContext(), R.string.fill_all_fields, 0).show();
                }
                break;
            }
            default: {
                // SearchDialogFragment
                SearchDialogFragment myDialog = (SearchDialogFragment) target;
                int num = SearchDialogFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(myDialog, "this$0");

                app.databinding.FragmentSearchBinding binding = myDialog.binding;
                Intrinsics.checkNotNull(binding);
                // Trimmed first, so a query of only spaces is ignored and the dialog stays open.
                String query = StringsKt.trim(String.valueOf(binding.queryInput.getText())).toString();

                if (query.length() > 0) {
                    // performSearch is called while the dialog is still showing; the keyboard is
                    // hidden and the dialog closed only afterwards.
                    myDialog.performSearch(query);
                    myDialog.hideKeyboardAndDismiss();
                }
            }
        }
    }
}
