/*
 * Click handler that moves the label at a fixed position from a LabelListAdapter's list to the end
 * of its linked SelectedLabelsAdapter's list. It notifies both adapters, and calls setupLabelList
 * once the source list is empty.
 */
package browser.label.ui;

import android.view.View;

import java.util.ArrayList;

public final class ItemAddClickListener implements View.OnClickListener {
    public final LabelListAdapter adapter;
    public final int position;

    public ItemAddClickListener(LabelListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        SelectedLabelsAdapter selectedAdapter = adapter.selectedAdapter;
        ArrayList<String> arrayList = null;
        if (selectedAdapter != null) {
            arrayList = selectedAdapter.labelList;
        }
        arrayList.add(adapter.labelList.get(position));
        if (adapter.selectedAdapter != null) {
            SelectedLabelsAdapter selected = adapter.selectedAdapter;
            // The label was appended, so its index is size minus one; for example, a size of 3
            // after the add gives index 2.
            selected.notifyItemInserted(selected.labelList.size() - 1);
        }
        // The label is removed only after it has been copied, because position indexes the list as
        // it was before the removal.
        adapter.labelList.remove(position);
        if (adapter.labelList.isEmpty()) {
            adapter.labelListChangedInterface.setupLabelList();
        }
        // The whole list is refreshed because every later item shifts down one position.
        adapter.notifyDataSetChanged();
    }
}
