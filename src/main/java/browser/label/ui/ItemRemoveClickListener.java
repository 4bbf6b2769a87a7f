/*
 * Click handler that moves the label at a fixed position from a SelectedLabelsAdapter's list to
 * the end of the linked LabelListAdapter's list. When two or fewer labels are selected, it shows a
 * toast and changes nothing, so this path never leaves fewer than two selected.
 */
package browser.label.ui;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import com.alsano.secure.fast.browser.R;

public final class ItemRemoveClickListener implements android.view.View.OnClickListener {
    public final SelectedLabelsAdapter adapter;
    public final int position;

    public ItemRemoveClickListener(SelectedLabelsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ArrayList<String> arrayList = this.adapter.labelList;

        // At least two selected items must remain
        if (arrayList.size() <= 2) {
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(adapter.context, R.string.minIs_two, 0).show();
            return;
        }

        LabelListAdapter availableAdapter = adapter.labelListAdapter;
        availableAdapter.labelList.add(arrayList.get(position));
        availableAdapter.notifyItemInserted(availableAdapter.labelList.size() - 1);
        arrayList.remove(position);
        // A size of one means the available list was empty before this move, so updateLabels then
        // receives the shortened selected list.
        if (availableAdapter.labelList.size() == 1) {
            adapter.labelListChangedInterface.updateLabels(arrayList);
        }
        adapter.notifyDataSetChanged();
    }
}
