/*
 * Shows the servers of one country and lets the user pick one. The country comes from
 * selectedCountry in a LinesViewModel scoped to the activity; LinesListFragment sets it and this
 * fragment observes it to refresh its header. onCreateView fetches the view model and builds the
 * binding, onViewCreated wires the back button, list adapter and observer, and only after that can
 * applyTheme or bindCountry run. A pick stores the node in ConfigCenter, sets the activity result
 * and asks the host, which must implement ActivityActions, to close the screen.
 */
package app.listeners2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsano.secure.fast.browser.union.R;
import com.alsano.secure.fast.browser.union.bean.CountryBean;

import java.util.ArrayList;

import app.databinding.LinesContentBinding;

import base.BaseFragment;

import app.callbacks.ItemClickListener;

import callbacks.ActivityActions;

import app.country.ui.CountryListAdapter;

import compare.LinesViewModel;

import app.utils.CountryFlags;

import app.vpn.ConfigCenter;

import server.ServerNode;

import theme.AppTheme;
import androidx.viewbinding.ViewBindings;

public class LinesContentFragment extends BaseFragment
        implements ItemClickListener {

    public static final int NO_FLAG = 0x0;

    public CountryListAdapter adapter;
    public ActivityActions listener;
    public LinesContentBinding binding;
    public LinesViewModel viewModel;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that is not an ActivityActions fails at once with RuntimeException,
        // so later code can rely on the cast.
        if (context instanceof ActivityActions) {
            listener = (ActivityActions) context;
        } else {
            throw new RuntimeException(context + " must implement FragmentListener");
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Cleared on detach, so onItemClick tests listener for null before calling it.
        listener = null;
    }

    @Override
    public final void applyTheme(AppTheme appTheme) {
        Context context = getContext();
        // Returns when detached; otherwise binding and adapter must already exist, which holds
        // only after onViewCreated.
        if (context == null) return;
        
        binding.contentLayout.setBackgroundColor(appTheme.getBackgroundColor(context));
        binding.countryName.setTextColor(appTheme.getTextColor(context));
        binding.backButton.setColorFilter(appTheme.getTextColor(context));

        adapter.nameColor = appTheme.getTextColor(context);
        adapter.cardColor = appTheme.getCardColor(context);

        // Boolean.FALSE.equals is false for both null and TRUE, so rows are redrawn with the new
        // colors only once loading is known to be finished.
        if (Boolean.FALSE.equals(viewModel.loading.getValue())) {
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kind 0 makes ClickHandler pop the back stack.
        binding.backButton.setOnClickListener(new ClickHandler(0, this));

        RecyclerView listView = binding.recyclerView;
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        listView.setItemAnimator(new DefaultItemAnimator());

        // The adapter gets the shared view model and reports item clicks back to onItemClick.
        adapter = new CountryListAdapter(this, viewModel);
        listView.setAdapter(adapter);
        adapter.clickListener = this;
        // Observing with the view lifecycle owner stops updates when the view is destroyed; the
        // direct bindCountry call fills the header now instead of waiting for the first delivery.
        viewModel.selectedCountry.observe(getViewLifecycleOwner(), new CountryObserver(this));
        bindCountry(viewModel.selectedCountry.getValue());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Activity scope gives this fragment the same LinesViewModel instance as the activity's
        // other fragments.
        viewModel = new ViewModelProvider(requireActivity()).get(LinesViewModel.class);
        View inflate = inflater.inflate(R.layout.fragment_lines_content, container, false);
        // i always holds the id being looked up, so if a required view is absent the exception
        // names that view, e.g. a layout without rv_lines ends with its resource name.
        int i = R.id.btn_lines_back;
        AppCompatImageView backBtn = ViewBindings.findChildViewById(inflate, R.id.btn_lines_back);
        if (backBtn != null) {
            i = R.id.iv_country_flag;
            AppCompatImageView flagImg = ViewBindings.findChildViewById(inflate, R.id.iv_country_flag);
            if (flagImg != null) {
                i = R.id.ll_country_header;
                if (ViewBindings.findChildViewById(inflate, R.id.ll_country_header) != null) {
                    i = R.id.rv_lines;
                    RecyclerView listView = ViewBindings.findChildViewById(inflate, R.id.rv_lines);
                    if (listView != null) {
                        // The layout root must be a RelativeLayout; it is passed twice to the
                        // binding, as root and as contentLayout.
                        RelativeLayout layoutContent = (RelativeLayout) inflate;
                        i = R.id.rl_title_bar;
                        if (ViewBindings.findChildViewById(inflate, R.id.rl_title_bar) != null) {
                            i = R.id.tv_header_title;
                            AppCompatTextView countryNameText =
                                    ViewBindings.findChildViewById(inflate, R.id.tv_header_title);
                            if (countryNameText != null) {
                                binding = new LinesContentBinding(layoutContent, backBtn, flagImg, listView, layoutContent, countryNameText);
                                return layoutContent;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onItemClick(View view, int position) {
        view.getId();
        CountryListAdapter itemAdapter = adapter;
        ServerNode node;
        // Negative or too-large positions give no node; with 3 items, position 3 selects nothing
        // and the click is ignored.
        if (position >= 0) {
            ArrayList items = itemAdapter.items;
            if (position < items.size()) {
                node = (ServerNode) items.get(position);
            } else {
                node = null;
            }
        } else {
            node = null;
        }
        if (node != null) {
            // While ConfigCenter is active the pick is refused and every row is redrawn, leaving
            // the current server unchanged.
            if (ConfigCenter.getInstance().isActive()) {
                androidx.databinding.a_2.u(R.string.server_pinging, getContext());
                adapter.notifyItemRangeChanged(0, adapter.getItemCount());
            } else {
                // A manual pick switches off automatic selection before the node becomes current.
                ConfigCenter.getInstance().autoSelect = false;
                ConfigCenter.getInstance().setCurrentServer(node);

                Activity activity = getActivity();
                Intent data = new Intent();
                // true marks a manual pick from this list; LinesListFragment.selectServer always
                // sends false.
                data.putExtra("select_target_server", true);
                if (activity != null) {
                    // -1 equals Activity.RESULT_OK; a null activity skips only the result, and the
                    // host is still told to close.
                    activity.setResult(-1, data);
                }
                
                ActivityActions l = listener;
                if (l != null) {
                    l.closeScreen();
                }
            }
        }
    }

    public final void bindCountry(CountryBean bean) {
        // Null values, such as an unset selectedCountry, leave the header as it is.
        if (bean == null) return;
        
        AppCompatImageView flag = binding.flagImage;
        // A default bean gets the fixed default flag; every other bean looks its flag up by
        // countryCode.
        if (bean.isDefault) {
            flag.setImageResource(R.drawable.default_flag_x);
        } else {
            flag.setImageResource(CountryFlags.getFlagResIdWithSuffix(bean.countryCode));
        }
        
        // The title is formatted from the name and the server list size, e.g. a bean named Japan
        // with 4 servers supplies Japan and 4.
        String name = getString(R.string.country_item_title, bean.name, bean.getServerList().size());
        binding.countryName.setText(name);
    }

    @Override
    public final Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // transit and nextAnim are ignored; every enter slides in from the right and every exit
        // slides out to the right.
        if (enter) {
            return AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_right);
        } else {
            return AnimationUtils.loadAnimation(requireContext(), R.anim.slide_out_right);
        }
    }
}
