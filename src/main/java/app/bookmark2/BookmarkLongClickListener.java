/*
 * Opens a context menu for a bookmark row on a long press. The listener holds the adapter and the
 * bookmark and anchors a ContextMenuPopup at the pressed view. Item clicks go through
 * MenuItemClickWrapper to a BookmarkMenuAction built from the same two objects, and then four
 * entries are filled in and shown.
 */
package app.bookmark2;

import android.content.Context;
import android.view.View;

import com.alsano.secure.fast.browser.R;
import app.bookmarks.BookmarkItem;
import kotlin.jvm.internal.Intrinsics;
import listeners.MenuItemClickWrapper;
import menu.ContextMenuPopup;
import menu.MenuItemSpec;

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
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        BookmarkItem bookmark = this.bookmark;
        Intrinsics.checkNotNullParameter(bookmark, "$bookmark");
        // requireContext throws if the adapter's fragment is not attached, so a long press on a
        // detached list fails here before any popup is built.
        Context requireContext = fragment.getFragment().requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "fragment.requireContext()");
        Intrinsics.checkNotNullExpressionValue(view, "it");
        ContextMenuPopup popup = new ContextMenuPopup(requireContext, view);
        BookmarkMenuAction bookmarkMenuAction = new BookmarkMenuAction(fragment, bookmark);
        popup.clickListener = new MenuItemClickWrapper(bookmarkMenuAction);
        // The entries are delete, share, copy and edit in that order, with ids 101, 103, 104 and
        // 102, so the ids do not follow the array order.
        MenuItemSpec[] items = new MenuItemSpec[4];
        MenuItemSpec deleteItem = new MenuItemSpec(101, R.string.str_delete, R.drawable.ic_fv_delete);

        items[0] = deleteItem;
        items[1] = new MenuItemSpec(103, R.string.str_share_summary, R.drawable.ic_share);
        items[2] = new MenuItemSpec(104, R.string.str_copy_text, R.drawable.ic_copy);
        items[3] = new MenuItemSpec(102, R.string.edit, R.drawable.ic_baseline_edit_24);
        popup.setItems(items);
        // Show the popup on the pressed view
        popup.popupMenu.show();
        // Returning true consumes the long press, so no regular click follows it.
        return true;
    }
}
