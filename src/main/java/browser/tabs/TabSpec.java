/*
 * Holds two ints, the tab adapter and a view holder as an item-click callback of the adapter; its
 * constructor only stores them.
 */
package browser.tabs;

public final class TabSpec implements TabAdapter.ItemClickCallback {

    public final int index;
    public final int position;
    public final TabAdapter.TabViewHolder holder;
    public final TabAdapter adapter;

    public TabSpec(int index, int position, TabAdapter adapter, TabAdapter.TabViewHolder holder) {
        this.index = index;
        this.position = position;
        this.adapter = adapter;
        this.holder = holder;
    }
}
