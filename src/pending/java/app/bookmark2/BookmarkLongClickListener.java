package app.bookmark2;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.MenuPopupHelper;

import app.R;
import app.bookmarks.BookmarkItem;
import checks.NullChecks;
import app.menu.MenuClickAdapter;
import app.popup.ActionItem;
import app.popup.ActionPopup;

/**
 * On long press, shows a popup of bookmark actions anchored on the pressed view.
 */
public final class BookmarkLongClickListener implements View.OnLongClickListener {
    public final BookmarkAdapter fragment;
    public final BookmarkItem bookmark;

    public BookmarkLongClickListener(BookmarkAdapter bookmarkAdapter, BookmarkItem bookmarkItem) {
        this.fragment = bookmarkAdapter;
        this.bookmark = bookmarkItem;
    }

    @Override
    public final boolean onLongClick(View view) {
        BookmarkAdapter fragment = this.fragment;
        NullChecks.checkNotNullParameter(fragment, "this$0");
        BookmarkItem bookmark = this.bookmark;
        NullChecks.checkNotNullParameter(bookmark, "$bookmark");
        // requireContext throws if the fragment is no longer attached.
        Context requireContext = fragment.fragment.requireContext();
        NullChecks.checkNotNullExpressionValue(requireContext, "fragment.requireContext()");
        NullChecks.checkNotNullExpressionValue(view, "it");
        ActionPopup popup = new ActionPopup(requireContext, view);
        BookmarkMenuAction bookmarkMenuAction = new BookmarkMenuAction(fragment, bookmark);
        popup.listener = new MenuClickAdapter(bookmarkMenuAction);
        // The order of this array is the order in the menu; ids 101 to 104 are what the menu
        // action receives.
        ActionItem[] items = new ActionItem[4];
        ActionItem deleteItem = new ActionItem(102, R.string.str_delete, R.drawable.ic_fv_delete);
        // Set to 1 once the popup is known to be showing.
        int i = 0;

        items[0] = deleteItem;
        items[1] = new ActionItem(103, R.string.str_share_summary, R.drawable.ic_share);
        items[2] = new ActionItem(104, R.string.str_copy_text, R.drawable.ic_copy);
        items[3] = new ActionItem(101, R.string.str_comment, R.drawable.ic_sm_comment);
        popup.setItems(items);
        // Show the popup; without an anchor view it cannot be shown
        MenuPopupHelper helper = popup.popupMenu.mPopup;
        // An already showing popup counts as success; otherwise it can show only when an anchor
        // view is set.
        if (!helper.isShowing()) {
            if (helper.mAnchorView != null) {
                helper.showPopup(0, 0, false, false);
                i = 1;
            }
        } else {
            i = 1;
        }

        if (i != 0) {
            return true;
        }
        // Reached only when the popup was not showing and had no anchor to show on.
        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
    }
}
