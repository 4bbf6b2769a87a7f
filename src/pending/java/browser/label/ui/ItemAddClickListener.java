package browser.label.ui;

import android.view.View;

import java.util.ArrayList;

public final class ItemAddClickListener implements View.OnClickListener {
    public final AvailableItemsAdapter adapter;
    public final int position;

    public ItemAddClickListener(AvailableItemsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        SelectedItemsAdapter selectedAdapter = adapter.selectedAdapter;
        ArrayList<String> arrayList = null;
        if (selectedAdapter != null) {
            // selectedAdapter must be non-null here, or the add below throws.
            arrayList = selectedAdapter.items;
        }
        // The item is added to the selection before it is removed here, so position still points
        // at it.
        arrayList.add(adapter.items.get(position));
        if (adapter.selectedAdapter != null) {
            SelectedItemsAdapter selected = adapter.selectedAdapter;
            selected.notifyItemInserted(selected.items.size() - 1);
        }
        adapter.items.remove(position);
        // The listener hears only when the last available item has moved.
        if (adapter.items.isEmpty()) {
            adapter.listener.onAvailableEmpty();
        }
        adapter.notifyDataSetChanged();
    }
}
