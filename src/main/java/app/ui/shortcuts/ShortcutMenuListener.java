/*
 * Handles a long press on a shortcut by showing a popup menu, anchored at the pressed view, with
 * edit, share, copy and delete entries. A chosen entry reaches a ShortcutMenuAction bound to the
 * same adapter and shortcut, through MenuItemClickWrapper.
 */
package app.ui.shortcuts;

import android.content.Context;
import android.view.View;

import listeners.MenuItemClickWrapper;
import menu.ContextMenuPopup;
import menu.MenuItemSpec;
import shortcut.Shortcut;
import com.alsano.secure.fast.browser.R;

public final class ShortcutMenuListener implements View.OnLongClickListener {
    public final ShortcutListAdapter owner;
    public final Shortcut shortcut;

    public ShortcutMenuListener(ShortcutListAdapter owner, Shortcut shortcut) {
        this.owner = owner;
        this.shortcut = shortcut;
    }

    @Override
    public final boolean onLongClick(View it) {
        Context context = owner.getContext();
        ContextMenuPopup popup = new ContextMenuPopup(context, it);
        ShortcutMenuAction action = new ShortcutMenuAction(owner, shortcut);
        // The listener must be set before the popup is shown, so that a pick made right away still
        // reaches the action.
        popup.clickListener = new MenuItemClickWrapper(action);
        MenuItemSpec[] items = new MenuItemSpec[4];
        MenuItemSpec first = new MenuItemSpec(102, R.string.edit, R.drawable.ic_baseline_edit_24);
        items[0] = first;
        items[1] = new MenuItemSpec(103, R.string.share, R.drawable.ic_baseline_share_24);
        items[2] = new MenuItemSpec(104, R.string.copy, R.drawable.ic_baseline_content_copy_24);
        // Menu order differs from id order: delete has the lowest id, 101, but is listed last.
        items[3] = new MenuItemSpec(101, R.string.delete, R.drawable.ic_baseline_delete_sweep_24);
        popup.setItems(items);
        // Show the popup; it can only be shown when it has an anchor view.
        popup.popupMenu.show();
        // Returning true consumes the long press, so Android does not also deliver a normal click
        // for it.
        return true;
    }
}
