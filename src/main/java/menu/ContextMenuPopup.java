/*
 * Wraps a PopupMenu anchored on a view, with icons forced to show: setItems adds each MenuItemSpec
 * by its id, title and icon, and tapping an item sends its id to clickListener.
 */
package menu;

import android.content.Context;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import listeners.MenuItemClickWrapper;

/**
 * The long-press menu of a list row, anchored on the row: the chosen item's id goes to
 * clickListener.
 */
public final class ContextMenuPopup {
    public final PopupMenu popupMenu;

    public MenuItemClickWrapper clickListener;

    public ContextMenuPopup(Context context, View anchor) {
        popupMenu = new PopupMenu(context, anchor);
        popupMenu.setForceShowIcon(true);
        popupMenu.setOnMenuItemClickListener(item -> {
            // Read when the tap happens, so the listener may be set after construction.
            if (clickListener != null) {
                clickListener.invoke(item.getItemId());
            }
            return true;
        });
    }

    /**
     * Adds to the menu's existing items rather than replacing them.
     */
    public void setItems(MenuItemSpec[] items) {
        Menu menu = popupMenu.getMenu();
        for (MenuItemSpec item : items) {
            menu.add(Menu.NONE, item.id, Menu.NONE, item.title).setIcon(item.icon);
        }
    }
}
