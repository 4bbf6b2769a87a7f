/*
 * Holds a copied list of items with a type code and an enabled flag, compared by the list and the
 * flag only.
 */
package app.model;

import java.util.ArrayList;

public final class ItemList {
    public final ArrayList items;
    public final int type;
    public final boolean enabled;

    public ItemList(int type, ArrayList items) {
        // Because the list is copied, later changes to the caller's list do not show here; a null
        // list throws NullPointerException.
        this.items = new ArrayList(items);
        this.type = type;
        this.enabled = false;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ItemList) {
            ItemList other = (ItemList) o;
            // type is left out of equality and hashing, so two instances with equal items but
            // different types compare equal.
            boolean listEq = this.items.equals(other.items);
            return listEq && this.enabled == other.enabled;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int itemsH = this.items.hashCode();
        boolean bool = this.enabled;
        int boolH = Boolean.valueOf(bool).hashCode();
        return itemsH ^ boolH;
    }

    @Override
    public final String toString() {
        return "{ " + this.items + " }";
    }
}
