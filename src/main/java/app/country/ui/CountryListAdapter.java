/*
 * Shows the servers of one country as cards in a RecyclerView. The constructor subscribes a
 * CountryBeanObserver to the view model's selectedCountry, and that observer fills items. Binding
 * reads each ServerNode for its flag and city, a latency figure coloured by band, and a signal
 * icon chosen from its timestamp. It also sets a selection mark by comparing the node with
 * ConfigCenter's current server. Row taps are forwarded to clickListener with the bound position.
 */
package app.country.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.alsano.secure.fast.browser.union.R;

import java.util.ArrayList;

import app.callbacks.ItemClickListener;
import compare.LinesViewModel;
import androidx.core.content.ContextCompat;
import util.AppContext;
import server.ServerNode;
import app.utils.CountryFlags;
import app.vpn.ConfigCenter;

public final class CountryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    public ItemClickListener clickListener;
    /**
     * Applied to every card on bind; left at 0 it is a fully transparent color int.
     */
    public int cardColor = 0;
    /**
     * Holds ServerNode objects; CountryBeanObserver is the only writer shown, and it clears and
     * refills the list before calling notifyDataSetChanged.
     */
    public final ArrayList items = new ArrayList();
    public int nameColor = 0;
    
    public CountryListAdapter(Fragment fragment, LinesViewModel linesViewModel) {
        // The fragment serves as lifecycle owner for the subscription; each emitted CountryBean
        // replaces the rows.
        linesViewModel.selectedCountry.observe(fragment, new CountryBeanObserver(this));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImageView flagView;
        ViewHolder holder = (ViewHolder) viewHolder;
        // The position is stored as the tag so onClick can report which row was tapped.
        holder.itemView.setTag(Integer.valueOf(position));
        holder.cardView.setCardBackgroundColor(cardColor);
        ServerNode serverNode = (ServerNode) items.get(position);
        if (serverNode != null) {

            flagView = holder.flagView;

            // Any exception from the flag lookup falls back to default_flag instead of aborting
            // the bind.
            try {
                flagView.setImageResource(CountryFlags.getFlagResId(serverNode.countryCode));
            } catch (Exception e) {
                e.printStackTrace();
                flagView.setImageResource(R.drawable.default_flag);
            }

            String city = serverNode.city;
            holder.nameView.setText(city);
            holder.nameView.setTextColor(nameColor);

            TextView textView = holder.percentView;
            textView.setVisibility(View.VISIBLE);
            textView.setText(TextUtils.concat(String.valueOf(serverNode.latency), "%"));
            int latency = serverNode.latency;
            // Latency bands: 50 or less is dark green, 51 to 80 is light green, and above 80 is
            // dark red; a latency of 65 shows as "65%" in light green.
            textView.setTextColor(latency <= 50 ? ContextCompat.getColor(AppContext.getApplication(), R.color.colorDarkGreen) : latency <= 80 ? ContextCompat.getColor(AppContext.getApplication(), R.color.colorLightGreen) : ContextCompat.getColor(AppContext.getApplication(), R.color.colorDarkRed));

            long serverTimeStamp = serverNode.timestamp;
            // A smaller timestamp gives more bars: 150 or less gives signal_4, up to 300 gives
            // signal_3, up to 600 gives signal_2, and anything larger gives signal_1; a value of
            // 400 picks signal_2.
            int signalIcon = serverTimeStamp <= 150 ? R.drawable.signal_4_quality : serverTimeStamp <= 300 ? R.drawable.signal_3_quality : serverTimeStamp <= 600 ? R.drawable.signal_2_quality : R.drawable.signal_1_quality;
            holder.signalView.setImageResource(signalIcon);

            ServerNode serverNode1 = ConfigCenter.getInstance().getCurrentServer();

            boolean isAutoSelectEnable = ConfigCenter.getInstance().autoSelect;

            // The selection mark is only set when a current server exists and auto-select is off;
            // otherwise selectedView is cleared.
            if (serverNode1 != null && !isAutoSelectEnable) {
                // Servers are matched by host; TextUtils.equals also treats two null hosts as
                // equal.
                boolean isSelected = TextUtils.equals(serverNode1.host, serverNode.host);
                holder.selectedView.setSelected(isSelected);
            } else {
                holder.selectedView.setSelected(false);
            }

        }
    }

    @Override
    public final void onClick(View view) {
        ItemClickListener itemClickListener;
        // A root view with no id (-1 is View.NO_ID) or with the id serverRowView counts as a row
        // tap; the tag set during binding supplies the position.
        if ((view.getId() == -1 || view.getId() == R.id.serverRowView) && (itemClickListener = clickListener) != null) {
            itemClickListener.onItemClick(view, (Integer) view.getTag());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_server_list, viewGroup, false);
        // Only the root gets the listener, so a tap anywhere on the card lands in onClick.
        itemView.setOnClickListener(this);
        return new ViewHolder(itemView);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView flagView;
        public final TextView nameView;
        public final TextView percentView;
        public final ImageView signalView;
        public final View selectedView;
        public final MaterialCardView cardView;

        public ViewHolder(View view) {
            super(view);
            flagView = (ImageView) view.findViewById(R.id.countryFlag);
            nameView = (TextView) view.findViewById(R.id.serverNameView);
            percentView = (TextView) view.findViewById(R.id.percentText);
            signalView = (ImageView) view.findViewById(R.id.signalIndicator);
            selectedView = view.findViewById(R.id.selectedIndicator);
            cardView = (MaterialCardView) view.findViewById(R.id.serverCardView);
        }
    }
}
