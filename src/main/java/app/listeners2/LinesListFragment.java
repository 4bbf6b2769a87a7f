/*
 * Lists countries with pull-to-refresh and leads to a server choice. A tap on a default entry
 * selects its first server automatically, while any other country is stored in the activity-scoped
 * LinesViewModel and the host is asked to show the content fragment that observes it. A pull
 * either asks for confirmation when a V2Ray connection is up or goes straight to refreshServers;
 * EventBus StateChangedEvent code 2 then starts the spinner and code 1 stops it and reloads
 * countries. The fragment registers with EventBus in onViewCreated and unregisters in
 * onDestroyView, and its host must implement ActivityActions.
 */
package app.listeners2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alsano.secure.fast.browser.union.bean.CountryBean;

import java.util.ArrayList;

import app.databinding.LinesListBinding;

import base.BaseFragment;

import app.callbacks.ItemClickListener;

import app.callbacks.OnNodeClickListener;

import callbacks.ActivityActions;

import app.country.ui.CountryTreeAdapter;

import app.dialog2.BaseDialog;

import app.dialog2.SingleTitleDialog;

import app.vpn.ConfigCenter;

import app.vpn2.V2RayReceiverManager;

import app.vpn2.V2RayState;

import compare.LinesViewModel;

import compare.LoadCountriesJob;

import server.ServerNode;

import theme.AppTheme;

import app.events.StateChangedEvent;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

import launcher.CoroutineLauncher;

import kotlinx.coroutines.Dispatchers;

import tasks.ActionRunnable;

import org.greenrobot.eventbus.ThreadMode;
import com.alsano.secure.fast.browser.R;
import androidx.viewbinding.ViewBindings;

public class LinesListFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, ItemClickListener, OnNodeClickListener {

    public static final int NO_FLAG = 0x0;
    public CountryTreeAdapter adapter;
    public ActivityActions listener;
    public LinesListBinding binding;
    public LinesViewModel viewModel;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A host without ActivityActions fails attach with RuntimeException.
        if (context instanceof ActivityActions) {
            listener = (ActivityActions) context;
        } else {
            throw new RuntimeException(context + " must implement fragment listener");
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Cleared on detach, so every caller tests listener for null.
        listener = null;
    }

    @Override
    public final void applyTheme(AppTheme appTheme) {
        Context context = getContext();
        if (context == null) return;
        
        binding.contentLayout.setBackgroundColor(appTheme.getBackgroundColor(context));
        adapter.textColor = appTheme.getTextColor(context);
        adapter.cardColor = appTheme.getCardColor(context);

        // Rows are redrawn only when loading is exactly FALSE; null or TRUE skips the redraw.
        if (Boolean.FALSE.equals(viewModel.loading.getValue())) {
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.swipeRefresh.setOnRefreshListener(this);
        // The spinner starts on when ConfigCenter is already active, so the screen shows progress
        // for work already under way.
        binding.swipeRefresh.setRefreshing(ConfigCenter.getInstance().isActive());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new CountryTreeAdapter(this, viewModel);
        binding.recyclerView.setAdapter(adapter);
        // The adapter reports to this fragment through both clickListener and expandListener.
        adapter.clickListener = this;
        adapter.expandListener = this;
        // Paired with unregister in onDestroyView; EventBus throws if the same object registers
        // twice without unregistering in between.
        EventBus.getDefault().register(this);
        if (V2RayReceiverManager.getState() == V2RayState.DISABLED) {
            // When the V2Ray state is DISABLED, ActionRunnable(1, this) is posted to the refresh
            // layout's queue, so it runs after this setup returns.
            binding.swipeRefresh.post(new ActionRunnable(1, this));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(requireActivity()).get(LinesViewModel.class);
        View inflate = inflater.inflate(R.layout.fragment_lines_list, container, false);
        // i tracks the id being looked up, so the exception names the first missing view.
        int i = R.id.rv_lines;
        RecyclerView countryRv = ViewBindings.findChildViewById(inflate, R.id.rv_lines);
        if (countryRv != null) {
            RelativeLayout rootView = (RelativeLayout) inflate;
            i = R.id.swipe_refresh;
            SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(inflate, R.id.swipe_refresh);
            if (swipeContainer != null) {
                // The root RelativeLayout fills two binding slots, root and contentLayout.
                binding = new LinesListBinding(rootView, countryRv, rootView, swipeContainer);
                return rootView;
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onItemClick(View view, int position) {
        view.getId();
        CountryTreeAdapter treeAdapter = adapter;
        CountryBean bean;
        // Negative or too-large positions give no bean and the click is ignored.
        if (position >= 0) {
            ArrayList items = treeAdapter.items;
            if (position < items.size()) {
                bean = (CountryBean) items.get(position);
            } else {
                bean = null;
            }
        } else {
            bean = null;
        }
        if (bean == null) return;
        
        if (bean.isDefault) {
            // A default bean skips the content screen and selects its first server with auto true;
            // its server list must not be empty.
            selectServer((ServerNode) bean.getServerList().get(0), true);
        } else {
            LinesViewModel vm = viewModel;
            // Setting selectedCountry is what LinesContentFragment observes to show this country's
            // servers.
            vm.selectedCountry.setValue(bean);

            ActivityActions l = listener;
            if (l != null) {
                l.showContentFragment();
            }
        }
    }

    /**
     * ThreadMode.MAIN delivers events on the main thread, so views are updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StateChangedEvent event) {
        if (event.code == 1) {
            LinesViewModel vm = viewModel;
            // LoadCountriesJob runs on the IO dispatcher in the view model's scope, so it is tied
            // to the view model's lifetime rather than to this fragment's view.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm),
                    Dispatchers.getIO(),
                    new LoadCountriesJob(vm, null),
                    2);

            SwipeRefreshLayout swipeRefresh = binding.swipeRefresh;
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
            }

            androidx.databinding.a_2.u(R.string.load_success, getContext());
        } else if (event.code == 2) {
            // Code 2 turns the spinner on; all other codes are ignored.
            binding.swipeRefresh.setRefreshing(true);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    public final void selectServer(ServerNode node, boolean auto) {
        // Any showing loadingDialog is dismissed and cleared before the checks, so even a null
        // node or an inactive fragment closes it.
        Dialog dlg = loadingDialog;
        if (dlg != null && dlg.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

        // Nothing is selected when node is null or the fragment is not active.
        if (node == null || !active) return;
        
        ConfigCenter.getInstance().autoSelect = auto;
        ConfigCenter.getInstance().setCurrentServer(node);

        Activity activity = getActivity();
        Intent data = new Intent();
        // The extra is always false here, while LinesContentFragment's pick sends true; -1 is
        // RESULT_OK.
        data.putExtra("select_target_server", false);
        if (activity != null) {
            activity.setResult(-1, data);
        }

        ActivityActions l = listener;
        if (l != null) {
            l.closeScreen();
        }
    }

    public final void refreshServers() {
        // While ConfigCenter is active the refresh is refused and no state changes.
        if (ConfigCenter.getInstance().isActive()) {
            androidx.databinding.a_2.u(R.string.server_pinging, getContext());
            return;
        }

        // autoSelect is switched on before the host is called, so it is already set when
        // releaseResources runs.
        ConfigCenter.getInstance().autoSelect = true;
        ActivityActions l = listener;
        if (l != null) {
            l.releaseResources();
        }
    }

    /**
     * A pull on the list: the same as the screen's refresh button.
     */
    @Override
    public final void onRefresh() {
        // With a V2Ray connection up the user must confirm first; otherwise the refresh starts at
        // once.
        if (V2RayReceiverManager.isConnected()) {
            showConfirmDialog();
        } else {
            refreshServers();
        }
    }

    public final void showConfirmDialog() {
        // The pull's spinner is stopped while the dialog is up; confirm disconnects, turns it back
        // on and refreshes, and cancel leaves it off.
        binding.swipeRefresh.setRefreshing(false);
        SingleTitleDialog dialog = new SingleTitleDialog(getActivity());
        dialog.show();
        dialog.listener = new BaseDialog.DialogListener() {
            @Override
            public void onConfirm() {
                V2RayReceiverManager.disconnect();
                binding.swipeRefresh.setRefreshing(true);
                refreshServers();
            }

            @Override
            public void onCancel() {
            }
        };
    }
}
