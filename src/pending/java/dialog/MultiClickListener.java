package dialog;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.y0_2;

import com.alsano.secure.fast.browser.app.MyApp;
import com.alsano.secure.fast.browser.boost.result.FailedActivity;
import com.alsano.secure.fast.browser.boost.view.SpeedCtrlView;

import viewbinding.BookmarkAddBinding;

import values.UnitValue;

import text.StringSplitKt;

import dispatchers.CoroutineDispatchers;

import bookmarkedit.BookmarkCreateDialog;
import bookmarkedit.BookmarkCreateDialog.AddTask;
import bookmarkedit.BookmarkCreateDialog.UpdateTask;

import app.events.EventSource;

import app.search.SearchDialogFragment;

import state.V2RayState;

import checks.NullChecks;

import coroutinetask.TaskCoroutine;

import launcher.CoroutineLauncher;

/**
 * Mode selects the branch and the type target must have: 0 ChoiceDialog, 1 FailedActivity, 2
 * SpeedCtrlView, 3 BookmarkCreateDialog, any other SearchDialogFragment.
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
                ChoiceDialog dialog = (ChoiceDialog) target;
                int num = ChoiceDialog.DEFAULT_COUNT;
                NullChecks.checkParam(dialog, "this$0");
                // Only getClass() is called on callBacks, so this fails fast if callBacks is null
                // and invokes nothing on it.
                dialog.callBacks.getClass();
                UnitValue unit = UnitValue.INSTANCE;
                dialog.dismiss();
                break;
            }
            case 1: {
                Activity activity = (FailedActivity) target;
                int num = FailedActivity.REQUEST_CODE;

                // Unlike the other FailedActivity handler, this finishes without setting a result.
                activity.finish();
                break;
            }
            case 2: {
                SpeedCtrlView speedCtrlView = (SpeedCtrlView) target;

                // The button toggles: when connected it asks to disconnect, and in any other
                // state, including connecting, it asks to connect.
                if (speedCtrlView.state == V2RayState.CONNECTED) {
                    SpeedCtrlView.Listener listener = speedCtrlView.listener;
                    // With no listener set, the click does nothing.
                    if (listener != null) {
                        listener.onDisconnect();
                    }
                } else {
                    SpeedCtrlView.Listener listener2 = speedCtrlView.listener;
                    if (listener2 != null) {
                        listener2.onConnect();
                    }
                }
                break;
            }
            case 3: {
                BookmarkCreateDialog dialog = (BookmarkCreateDialog) target;
                int num = BookmarkCreateDialog.DEFAULT_MODE;
                
                NullChecks.checkParam(dialog, "this$0");
                int key = MyApp.DEFAULT_KEY;
                FragmentActivity activity = dialog.requireActivity();
                NullChecks.checkExpressionValue(activity, "requireActivity()");
                // Despite its name, this variable holds the app's EventSource, and that is what
                // the add and update tasks receive.
                EventSource bookmarkRepository = MyApp.Companion.get(activity).getEventSource();
                BookmarkAddBinding binding = dialog.binding;
                NullChecks.checkNotNull( binding);
                EditText editText = binding.titleLayout.getEditText();
                NullChecks.checkNotNull( editText);
                String title = StringSplitKt.trim(editText.getText().toString()).toString();
                BookmarkAddBinding binding1 = dialog.binding;
                NullChecks.checkNotNull( binding1);
                EditText editText2 = binding1.urlLayout.getEditText();
                NullChecks.checkNotNull( editText2);
                // The URL is trimmed like the title, so an input of only spaces is rejected below.
                String url = StringSplitKt.trim(editText2.getText().toString()).toString();
                // An empty title or URL keeps the dialog open and shows the same error toast as
                // the edit dialog.
                if (!NullChecks.areEqual(
                        url, "") && !NullChecks.areEqual(title, "")) {
                    if (!dialog.editMode) {
                        AddTask addTask = new AddTask(dialog, title, bookmarkRepository, url);
                        kotlinx.coroutines.scheduling.c_2 scheduler = CoroutineDispatchers.scheduler;
                        CoroutineLauncher.launch(y0_2.a(kotlinx.coroutines.internal.l_2.a), null, new TaskCoroutine(addTask, null), 3);
                        // The confirmation toast shows before the launched task finishes.
                        Toast.makeText(dialog.requireContext(), 2132018485, 0).show();
                    }
                    else {
                        UpdateTask updateTask = new UpdateTask(dialog, title, bookmarkRepository, url);
                        kotlinx.coroutines.scheduling.c_2 scheduler = CoroutineDispatchers.scheduler;
                        CoroutineLauncher.launch(y0_2.a(kotlinx.coroutines.internal.l_2.a), null, new TaskCoroutine(updateTask, null), 3);
                        Toast.makeText(dialog.requireContext(), 2132018487, 0).show();
                    }
                    // The dialog is dismissed only after a valid save has been launched.
                    dialog.dismiss();
                }
                else {
                    Toast.makeText(dialog.requireContext(), 2132017679, 0).show();
                }
                break;
            }
            default: {
                // SearchDialogFragment
                SearchDialogFragment myDialog = (SearchDialogFragment) target;
                int num = SearchDialogFragment.DEFAULT_INDEX;
                NullChecks.checkParam(myDialog, "this$0");

                viewbinding.FragmentSearchBinding binding = myDialog.binding;
                NullChecks.checkNotNull(binding);
                // String.valueOf turns a null text into "null", which is four characters long and
                // so would be submitted.
                String query = StringSplitKt.trim(String.valueOf(binding.queryInput.getText())).toString();

                // An empty or all-space query is ignored and the dialog stays open.
                if (query.length() > 0) {
                    // The query is submitted before the keyboard is hidden and the dialog
                    // dismissed.
                    myDialog.submitQuery(query);
                    myDialog.hideKeyboardAndDismiss();
                }
            }
        }
    }
}
