package app.country.ui;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

public final class TreeListObserver implements Observer {
    public final CountryTreeAdapter adapter;

    public TreeListObserver(CountryTreeAdapter adapter) {
        this.adapter = adapter;
    }
    
    @Override
    public final void onChanged(Object obj) {
        List arrayList = (List) obj;
        CountryTreeAdapter countryTreeAdapter = this.adapter;
        if (arrayList != null) {
            int itemCount = countryTreeAdapter.getItemCount();
            // The old rows are reported removed before the list is swapped, then the new range is
            // reported inserted; a null list leaves the rows untouched.
            countryTreeAdapter.notifyItemRangeRemoved(0, itemCount);
            ArrayList arrayList2 = countryTreeAdapter.items;
            arrayList2.clear();
            arrayList2.addAll(arrayList);
            countryTreeAdapter.notifyItemRangeInserted(0, countryTreeAdapter.getItemCount());
        }
    }
}
