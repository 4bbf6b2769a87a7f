/*
 * Shows the items list as rows of icon, label and selection mark, with the label drawn in
 * tintColor. A row tap passes the clicked view and the row's current position to listener.
 * SmartObserver fills items and refreshes the rows.
 */
package apps;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsano.secure.fast.browser.R;
import com.alsano.secure.fast.browser.boost.smart.SmartActivity;

import java.util.ArrayList;

import model.AppItem;
import selection.ItemSelectListener;
import selection.SelectionListener;

/**
 * The installed apps of the per-app proxy screen, each with its chosen mark; a tap on a row goes
 * to listener. allSelected is "every app" (the screen's toggle).
 */
public class SmartAdapter extends RecyclerView.Adapter<SmartAdapter.Holder> {
    public final SmartActivity activity;
    /**
     * The adapter never changes this list itself. SmartObserver clears and refills it, then calls
     * notifyDataSetChanged.
     */
    public final ArrayList<AppItem> items = new ArrayList<>();
    public boolean allSelected;
    public int tintColor;
    public ItemSelectListener listener;
    public SelectionListener callback;

    public SmartAdapter(SmartActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_smart_app, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        AppItem item = items.get(position);
        holder.icon.setImageDrawable(item.icon);
        holder.name.setText(item.label);
        // tintColor is read at each bind, so a new colour reaches only the rows bound after it is
        // set.
        holder.name.setTextColor(tintColor);
        // This sets the mark view's selected state, so a state-dependent drawable can show the
        // chosen look.
        holder.selected.setSelected(item.selected);
        holder.itemView.setOnClickListener(view -> {
            // With no listener set, taps are ignored.
            if (listener != null) {
                // The position is read when the tap happens, not when the row is bound, so it
                // stays right after rows move. It is RecyclerView.NO_POSITION (-1) while the row
                // is being removed.
                listener.onItemSelected(view, holder.getBindingAdapterPosition());
            }
        });
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;
        public final ImageView selected;

        public Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.iv_app_icon);
            name = view.findViewById(R.id.tv_app_name);
            selected = view.findViewById(R.id.iv_app_selected);
        }
    }
}
