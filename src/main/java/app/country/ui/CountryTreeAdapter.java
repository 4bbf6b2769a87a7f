/*
 * Lists countries, plus one default auto-select row, as cards in a RecyclerView and handles taps
 * on them. A TreeListObserver subscribed to the view model's countryListData fills items with
 * CountryBean objects. Binding shows each country's flag and its name with a server count. Latency
 * and signal come from the node that getBestNode returns, or from the bean itself, and a selection
 * mark is derived from ConfigCenter. A row tap goes to clickListener, while an indicator tap goes
 * through expandListener, used as a LinesListFragment, to select a server or to start pinging the
 * country's servers behind a loading dialog.
 */
package app.country.ui;

import android.content.Context;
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
import com.alsano.secure.fast.browser.union.bean.CountryBean;

import java.util.ArrayList;
import java.util.Iterator;

import app.callbacks.ItemClickListener;
import app.callbacks.OnNodeClickListener;
import compare.LinesViewModel;
import androidx.core.content.ContextCompat;
import app.vpn2.V2RayState;
import util.AppContext;
import app.dialog2.LoadingDialog2;
import country.CountryBeanUtils;
import app.listeners2.LinesListFragment;
import app.listeners2.ServerFragmentListener;
import ping.PingTask;
import server.ServerNode;
import app.utils.CountryFlags;
import app.vpn.ConfigCenter;

public final class CountryTreeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    public ItemClickListener clickListener;
    /**
     * Taken from requireContext in the constructor, which throws if the fragment is not attached;
     * it is used to format row names.
     */
    public final Context context;
    public int cardColor = 0;
    /**
     * Must be a LinesListFragment when set, because onClick casts it to one for indicator taps.
     */
    public OnNodeClickListener expandListener;
    public final ArrayList items = new ArrayList();
    public int textColor = 0;
    
    public CountryTreeAdapter(Fragment fragment, LinesViewModel sharedViewModel) {
        context = fragment.requireContext();
        // The fragment is the lifecycle owner; on each non-null list, TreeListObserver reports the
        // old rows as removed and the new rows as inserted.
        sharedViewModel.countryListData.observe(fragment, new TreeListObserver(this));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int childCount;
        int latency;
        int signalIcon;
        ImageView flagView;
        TextView percentView;

        ViewHolder holder = (ViewHolder) viewHolder;
        holder.itemView.setTag(Integer.valueOf(position));
        // The indicator has its own click listener, so it carries the position too; without this
        // tag onClick could not find the tapped country.
        holder.selectedView.setTag(Integer.valueOf(position));

        holder.cardView.setCardBackgroundColor(cardColor);

        CountryBean countryBean = (CountryBean) items.get(position);
        if (countryBean != null) {

            percentView = holder.percentView;
            percentView.setVisibility(View.VISIBLE);

            CharSequence[] objArr = new CharSequence[2];

            // Latency and signal use the node that getBestNode returns and fall back to the bean's
            // own latency and timestamp when it returns null; the lookup is repeated for each
            // value.
            ServerNode serverNode2 = CountryBeanUtils.getBestNode(countryBean);
            objArr[0] = String.valueOf(serverNode2 != null ? serverNode2.latency : countryBean.latency);

            objArr[1] = "%";

            percentView.setText(TextUtils.concat(objArr));

            ServerNode serverNode = CountryBeanUtils.getBestNode(countryBean);
            latency = serverNode != null ? serverNode.latency : countryBean.latency;

            // These are the same bands as the server list: 50 or less is dark green, up to 80 is
            // light green, and above that is dark red; a bean-level latency of 90 shows red.
            percentView.setTextColor(latency <= 50 ? ContextCompat.getColor(AppContext.getApplication(), R.color.colorDarkGreen) : latency <= 80 ? ContextCompat.getColor(AppContext.getApplication(), R.color.colorLightGreen) : ContextCompat.getColor(AppContext.getApplication(), R.color.colorDarkRed));

            ServerNode serverNode3 = CountryBeanUtils.getBestNode(countryBean);
            long serverTimeStamp = serverNode3 != null ? serverNode3.timestamp : countryBean.timestamp;
            // A timestamp of 150 or less gives four bars, up to 300 gives three, up to 600 gives
            // two, and anything higher gives one; a value of 200 gives signal_3.
            signalIcon = serverTimeStamp <= 150 ? R.drawable.signal_4_quality : serverTimeStamp <= 300 ? R.drawable.signal_3_quality : serverTimeStamp <= 600 ? R.drawable.signal_2_quality : R.drawable.signal_1_quality;
            holder.signalView.setImageResource(signalIcon);
            // isDefault marks the auto-select row, which uses the default flag and fixed text
            // instead of country data.
            boolean groupRow = countryBean.isDefault;

            flagView = holder.flagView;
            if (groupRow) {
                flagView.setImageResource(R.drawable.default_flag);
            } else {
                flagView.setImageResource(CountryFlags.getFlagResId(countryBean.countryCode));
            }

            TextView textView2 = holder.nameView;
            if (countryBean.isDefault) {
                textView2.setText(R.string.auto_select_text);
                textView2.setTextColor(textColor);

                // On the default row the mark mirrors the autoSelect flag alone.
                holder.selectedView.setSelected(ConfigCenter.getInstance().autoSelect);

            } else {

                // A null server list counts as zero servers, so a country named X with three
                // servers renders format_base_text with X and 3.
                childCount = countryBean.getServerList() != null ? countryBean.getServerList().size() : 0;

                textView2.setText(context.getString(R.string.format_base_text, new Object[]{countryBean.name, Integer.valueOf(childCount)}));
                textView2.setTextColor(textColor);

                ServerNode serverNode1 = ConfigCenter.getInstance().getCurrentServer();

                boolean isAutoSelectEnable = ConfigCenter.getInstance().autoSelect;
                // Cleared first so a recycled holder never keeps the mark from an earlier row.
                holder.selectedView.setSelected(false);
                if (serverNode1 != null && !isAutoSelectEnable) {
                    // The row is marked only when auto-select is off, the current server's display
                    // name equals the country name, and the country's list contains that server.
                    boolean isSelected = TextUtils.equals(serverNode1.getDisplayName(), countryBean.name) && countryBean.getServerList().contains(serverNode1);

                    holder.selectedView.setSelected(isSelected);
                }
            }
        }
    }

    @Override
    public final void onClick(View view) {
        V2RayState v2RayState;
        CountryBean countryBean;
        // Row taps (no id, or serverRowView) go to clickListener and stop here; the only other
        // view wired to this listener is the indicator, which falls through.
        if (view.getId() == -1 || view.getId() == R.id.serverRowView) {
            ItemClickListener itemClickListener = clickListener;
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, (Integer) view.getTag());
            }
            return;
        }
        OnNodeClickListener expandListener2 = expandListener;
        if (expandListener2 != null) {
            int intValue = (Integer) view.getTag();
            // The cast requires expandListener to be a LinesListFragment; rows are read from that
            // fragment's adapter, not from this one.
            LinesListFragment linesListFragment = (LinesListFragment) expandListener2;
            if (view.getId() == R.id.selectedIndicator) {
                if (intValue < 0 || intValue >= linesListFragment.adapter.items.size()) {
                    countryBean = null;
                } else {
                    countryBean = (CountryBean) linesListFragment.adapter.items.get(intValue);
                }
                String str = countryBean.name;
                // The default row selects the first server in its list and passes true, whereas
                // the connected country pick below passes false.
                if (countryBean.isDefault) {
                    linesListFragment.selectServer((ServerNode) countryBean.getServerList().get(0), true);
                } else {

                    // While ConfigCenter reports active, the pick is not applied, and every row is
                    // rebound so the indicators show the state ConfigCenter holds.
                    if (ConfigCenter.getInstance().isActive()) {
                        androidx.databinding.a_2.u(R.string.autoconnection_in_process, linesListFragment.getContext());

                        linesListFragment.adapter.notifyItemRangeChanged(0, linesListFragment.adapter.getItemCount());

                    } else {
                        v2RayState = ConfigCenter.getInstance().connState;
                        if (v2RayState == V2RayState.CONNECTED) {
                            // When connected, the node from getBestNode is selected at once
                            // without pinging.
                            linesListFragment.selectServer(CountryBeanUtils.getBestNode(countryBean), false);
                        } else {
                            // Not connected: ping every server of the country, the listener picks the result
                            PingTask pingTask = new PingTask(countryBean.getServerList());
                            ServerFragmentListener serverFragmentListener = new ServerFragmentListener(linesListFragment);

                            pingTask.listener = serverFragmentListener;

                            String string = linesListFragment.getString(R.string.start_auto_select_text);
                            linesListFragment.loadingDialog = new LoadingDialog2(com.alsano.secure.fast.browser.base.R.style.DarkDialog, linesListFragment.getActivity());
                            linesListFragment.loadingDialog.setMessage(string);
                            linesListFragment.loadingDialog.setCancelable(false);
                            linesListFragment.loadingDialog.show();
                            // Both counters are reset before submission; taskCount is raised once
                            // per node, so for a country with four servers it ends at 4 while
                            // doneCount starts at 0.
                            pingTask.doneCount = 0;
                            pingTask.taskCount = 0;
                            Iterator it = pingTask.nodes.iterator();
                            while (it.hasNext()) {
                                ServerNode serverNode = (ServerNode) it.next();
                                pingTask.taskCount++;
                                PingTask.PingRunnable pingRunnable = pingTask.new PingRunnable(serverNode);
                                // Each node gets its own PingRunnable submitted to the task's
                                // executor; this method returns without waiting for any of them.
                                pingTask.executor.execute(pingRunnable);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_country_tree, viewGroup, false);
        // Both the root and the indicator route to onClick, which tells them apart by view id.
        itemView.setOnClickListener(this);
        ViewHolder viewHolder = new ViewHolder(itemView);
        viewHolder.selectedView.setOnClickListener(this);
        return viewHolder;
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
            TextView textView = (TextView) view.findViewById(R.id.serverCountNameView);
            percentView = (TextView) view.findViewById(R.id.percentText);
            signalView = (ImageView) view.findViewById(R.id.signalIndicator);
            selectedView = view.findViewById(R.id.selectedIndicator);
            cardView = (MaterialCardView) view.findViewById(R.id.serverCardView);
        }
    }
}
