/*
 * Handles button clicks for three dialog fragments chosen by mode. A loading dialog runs its close
 * action and is dismissed even if state was already saved. A bookmark editor reads two trimmed
 * fields from its binding, gets the bookmark DAO from the app database, and launches an add or
 * update task in a coroutine before closing. A picker hands its current value to an optional
 * callback and closes.
 */
package dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alsano.secure.fast.browser.app.MyApp;

import app.databinding.LinkDialogBinding;

import app.bookmarks.dao.ShortcutCallbacks;

import app.dialog3.BookmarkEditDialog;
import app.dialog3.BookmarkEditDialogRegister;
import app.dialog3.BookmarkEditDialogUnregister;

import kotlin.text.StringsKt;

import picker.PickerDialog;

import kotlin.jvm.internal.Intrinsics;

import coroutinetask.TaskCoroutine;

import launcher.CoroutineLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.alsano.secure.fast.browser.R;

/**
 * Mode 0 expects a LoadingDialogFragment, mode 1 a BookmarkEditDialog, any other value a PickerDialog.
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
                LoadingDialogFragment dialog = (LoadingDialogFragment) fragment;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.getOnCloseAction().invoke();
                // dismissAllowingStateLoss() avoids the IllegalStateException that dismiss()
                // throws after the host has saved its instance state.
                dialog.dismissAllowingStateLoss();
                break;
            }
            case 1: {
                // BookmarkEditDialog
                BookmarkEditDialog dialog = (BookmarkEditDialog) fragment;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // requireActivity() throws if the dialog is not attached, so this branch only
                // works while it is shown in an activity.
                FragmentActivity activity = dialog.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                ShortcutCallbacks bookmarkRepository = MyApp.Companion.getDatabase(activity).bookmarkDao();
                LinkDialogBinding binding = dialog.getBinding();
                Intrinsics.checkNotNull(binding);
                EditText editText = binding.descriptionLayout.getEditText();
                Intrinsics.checkNotNull(editText);
                // Trimming makes a field of only spaces count as empty: "  " becomes "" and the
                // check below refuses to save.
                String title = StringsKt.trim(editText.getText().toString()).toString();
                LinkDialogBinding binding1 = dialog.getBinding();
                Intrinsics.checkNotNull(binding1);
                EditText editText2 = binding1.urlLayout.getEditText();
                Intrinsics.checkNotNull(editText2);
                String url = StringsKt.trim(editText2.getText().toString()).toString();
                // Both fields must be non-empty. If either is blank, nothing is written, the
                // dialog stays open, and only the fill_all_fields toast appears.
                if (!Intrinsics.areEqual(url, "") && !Intrinsics.areEqual(title, "")) {
                    // getEnabled() false takes the add path with the bookmark_added toast; true
                    // takes the BookmarkEditDialogUnregister path with the bookmark_saved toast.
                    if (!dialog.getEnabled()) {
                        BookmarkEditDialogRegister addTask = new BookmarkEditDialogRegister(dialog, url, bookmarkRepository, title);
                        // The write runs in a coroutine on a new MainScope, so the toast and
                        // dismiss below happen without waiting for it to finish.
                        CoroutineLauncher.launch(kotlinx.coroutines.CoroutineScopeKt.MainScope(), null, new TaskCoroutine(addTask, null), 3);
                        Toast.makeText(dialog.requireContext(), R.string.bookmark_added, 0).show();
                    } else {
                        BookmarkEditDialogUnregister updateTask = new BookmarkEditDialogUnregister(dialog, url, bookmarkRepository, title);
                        CoroutineLauncher.launch(kotlinx.coroutines.CoroutineScopeKt.MainScope(), null, new TaskCoroutine(updateTask, null), 3);
                        Toast.makeText(dialog.requireContext(), R.string.bookmark_saved, 0).show();
                    }
                    dialog.dismiss();
                } else {
                    Toast.makeText(dialog.requireContext(), R.string.fill_all_fields, 0).show();
                }
                break;
            }
            default: {
                PickerDialog pickerDialog = (PickerDialog) fragment;
                Intrinsics.checkNotNullParameter(pickerDialog, "this$0");
                // onPick is optional; with none set, the picker just closes and the value is not
                // passed anywhere.
                Function1<Object, Unit> onPick = pickerDialog.onPick;
                if (onPick != null) {
                    onPick.invoke(pickerDialog.value);
                }
                pickerDialog.dismiss();
            }
        }
    }
}
