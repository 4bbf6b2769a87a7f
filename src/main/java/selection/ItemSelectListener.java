package selection;

import android.view.View;

/**
 * Told when an item of a list is tapped, with the item's view and position.
 */
public interface ItemSelectListener {
    void onItemSelected(View view, int position);
}
