package dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.y0_2;

import com.alsano.secure.fast.browser.app.MyApp;

import viewbinding.BookmarkEditBinding;

import bookmarkstore.BookmarkRepository;

import bookmarkedit.BookmarkEditDialog;

import text.StringSplitKt;

import dispatchers.CoroutineDispatchers;

import picker.PickerDialog;

import checks.NullChecks;

import coroutinetask.TaskCoroutine;

import launcher.CoroutineLauncher;

import functions.SingleArgFunction;

/**
 * Mode 0 expects an ActionDialog, mode 1 a BookmarkEditDialog, any other value a PickerDialog.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final DialogFragment fragment;
    public final int mode;

    public FragmentClickListener(DialogFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ActionDialog dialog = (ActionDialog) fragment;
                int num = ActionDialog.DEFAULT_CODE;
                NullChecks.checkParam(dialog, "this$0");
                // The callback runs before dismissal; dismissAllowingStateLoss still closes the
                // dialog if the host state has already been saved.
                dialog.onAction.invoke();
                dialog.dismissAllowingStateLoss();
                break;
            }
            case 1: {
                // BookmarkEditDialog
                BookmarkEditDialog dialog = (BookmarkEditDialog) fragment;
                int dialogMode = BookmarkEditDialog.DEFAULT_MODE;
                NullChecks.checkParam(dialog, "this$0");
                int num = MyApp.DEFAULT_KEY;
                FragmentActivity activity = dialog.requireActivity();
                NullChecks.checkExpressionValue(activity, "requireActivity()");
                BookmarkRepository bookmarkRepository = MyApp.Companion.get(activity).getBookmarkRepository();
                BookmarkEditBinding binding = dialog.binding;
                NullChecks.checkNotNull(binding);
                EditText editText = binding.titleLayout.getEditText();
                NullChecks.checkNotNull(editText);
                // Both fields are trimmed, so input made only of spaces counts as empty.
                String title = StringSplitKt.trim(editText.getText().toString()).toString();
                BookmarkEditBinding binding1 = dialog.binding;
                NullChecks.checkNotNull(binding1);
                EditText editText2 = binding1.urlLayout.getEditText();
                NullChecks.checkNotNull(editText2);
                String url = StringSplitKt.trim(editText2.getText().toString()).toString();
                // Saving needs both a title and a URL; otherwise an error toast shows and the
                // dialog stays open for correction.
                if (!NullChecks.areEqual(url, "") && !NullChecks.areEqual(title, "")) {
                    // editMode chooses between adding a bookmark and updating the one being
                    // edited.
                    if (!dialog.editMode) {
                        BookmarkEditDialog.AddTask addTask = new BookmarkEditDialog.AddTask(dialog, title, bookmarkRepository, url);
                        kotlinx.coroutines.scheduling.c_2 scheduler = CoroutineDispatchers.scheduler;
                        CoroutineLauncher.launch(y0_2.a(kotlinx.coroutines.internal.l_2.a), null, new TaskCoroutine(addTask, null), 3);
                        // The toast appears as soon as the task is launched, before the save
                        // completes.
                        Toast.makeText(dialog.requireContext(), 2132017309, 0).show();
                    } else {
                        BookmarkEditDialog.UpdateTask updateTask = new BookmarkEditDialog.UpdateTask(dialog, title, bookmarkRepository, url);
                        kotlinx.coroutines.scheduling.c_2 scheduler = CoroutineDispatchers.scheduler;
                        CoroutineLauncher.launch(y0_2.a(kotlinx.coroutines.internal.l_2.a), null, new TaskCoroutine(updateTask, null), 3);
                        Toast.makeText(dialog.requireContext(), 2132017310, 0).show();
                    }
                    // The dialog closes while the save coroutine may still be running.
                    dialog.dismiss();
                } else {
                    Toast.makeText(dialog.requireContext(), 2132017679, 0).show();
                }
                break;
            }
            default: {
                PickerDialog pickerDialog = (PickerDialog) fragment;
                int num = PickerDialog.DEFAULT_CODE;
                NullChecks.checkParam(pickerDialog, "this$0");
                SingleArgFunction onPick = pickerDialog.onPick;
                // With no onPick callback the picked value is dropped, but the dialog still
                // closes.
                if (onPick != null) {
                    onPick.invoke(pickerDialog.value);
                }
                pickerDialog.dismiss();
            }
        }
    }
}
