package app.search;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import logging.LogUtil;
import app.databinding.FragmentSearchBinding;
import kotlin.text.StringsKt;

/**
 * Submits the search field when the keyboard's action button is pressed. Each action id is logged,
 * and non-empty trimmed text is passed to performSearch before the dialog closes.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchDialogFragment fragment;

    public SearchEditorActionListener(SearchDialogFragment searchDialogFragment) {
        this.fragment = searchDialogFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int defaultIndex = SearchDialogFragment.DEFAULT_INDEX;
        boolean z = false;
        SearchDialogFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        StringBuilder sb = new StringBuilder("edit action id = ");
        sb.append(actionId);
        LogUtil.debug(sb.toString());
        // Values 2 and 3 are EditorInfo.IME_ACTION_GO and IME_ACTION_SEARCH; other actions, such
        // as Next or Done, fall through to false.
        if (actionId == 2 || actionId == 3) {
            FragmentSearchBinding fragmentSearchBinding = fragment.binding;
            // Throws if binding is null, so this listener must not fire once binding has been
            // cleared.
            Intrinsics.checkNotNull(fragmentSearchBinding);
            String obj = StringsKt.trim(String.valueOf(fragmentSearchBinding.searchInput.getText())).toString();
            // The text is trimmed first, so "  cats " searches for cats, while all-blank input
            // returns false and leaves the dialog open.
            if (obj.length() > 0) {
                z = true;
            }
            if (z) {
                fragment.performSearch(obj);
                fragment.hideKeyboardAndDismiss();
                return true;
            }
        }
        return false;
    }
}
