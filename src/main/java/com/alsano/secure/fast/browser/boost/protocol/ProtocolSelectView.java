/*
 * Shows the connection protocols allowed for the user's country as a list, with an "AUTO" entry
 * always first. The list comes from ConfigCenter, is handed to ProtocolAdapter, and is rebuilt by
 * refreshModes, which also marks the current connection mode as selected. A tap goes through
 * handleItemClick, which stores the chosen mode in AppPreferences and refreshes, while
 * setConnectStatus allows taps only in the DISABLED state.
 */
package com.alsano.secure.fast.browser.boost.protocol;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.AdUtils;
import itemclick.ItemClickListener;
import app.model3.StringHolder;
import app.data.AppPreferences;
import app.vpn2.V2RayState;
import app.vpn.ConfigCenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsano.secure.fast.browser.boost.R;

import java.util.ArrayList;

public class ProtocolSelectView extends FrameLayout {
	public String              countryCode;
	/**
	 * The same list object is given to the adapter, so it is refilled in place rather than
	 * replaced.
	 */
	public final ArrayList<StringHolder> modes         = new ArrayList<>();
	public RecyclerView recyclerView;
	public ProtocolAdapter adapter;
	/**
	 * Read once from ConfigCenter at construction; after that it changes only through
	 * setConnectStatus.
	 */
	public V2RayState  connectStatus = ConfigCenter.getInstance().connState;
	public boolean enabled       = true;

	public interface ModeSelectListener {
		public void onModeSelected();

		public void onConnectedTap();
	}

	public ModeSelectListener listener;

	public ProtocolSelectView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		setupViews(context);
	}

	public ProtocolSelectView(Context context, AttributeSet attributeSet, int defStyle) {
		super(context, attributeSet, defStyle);
		setupViews(context);
	}

	private void setupViews(Context context) {
		LayoutInflater.from(context).inflate(R.layout.layout_select_protocol, this, true);
		// Layout previews stop after inflation, so the editor never reaches ConfigCenter;
		// recyclerView and adapter then stay null.
		if (isInEditMode()) {
			return;
		}
		countryCode = AdUtils.getUserCountry();
		ArrayList<String> defaultModes = ConfigCenter.getInstance().getAllowedProtocols(countryCode);

		modes.clear();

		StringHolder h = new StringHolder();
		h.value = "AUTO";
		modes.add(h);
		for (String mode : defaultModes) {
			StringHolder holder = new StringHolder();
			holder.value = mode;
			modes.add(holder);
		}
		recyclerView = findViewById(R.id.rv_current_protocol_list);
		// Span count equals item count, which is at least 1 because of AUTO; e.g. allowed UDP and
		// TCP give three items and three spans, and with horizontal orientation each span is a
		// row.
		recyclerView.setLayoutManager(new GridLayoutManager(getContext(), modes.size(), RecyclerView.HORIZONTAL, false));
		adapter = new ProtocolAdapter(modes);
		adapter.enabled = enabled;

		adapter.notifyDataSetChanged();
		recyclerView.setAdapter(adapter);
		adapter.setOnItemClickListener(new ItemClickListener(this));
		refreshModes();
	}

	public final void refreshModes() {
		countryCode = AdUtils.getUserCountry();
		ArrayList<String> defaultModes = ConfigCenter.getInstance().getAllowedProtocols(countryCode);
		modes.clear();
		StringHolder h = new StringHolder();
		h.value = "AUTO";
		modes.add(h);
		for (String mode : defaultModes) {
			StringHolder holder = new StringHolder();
			holder.value = mode;
			modes.add(holder);
		}
		// A new layout manager is built because the allowed list, and so the span count, can
		// change between refreshes.
		recyclerView.setLayoutManager(new GridLayoutManager(getContext(), modes.size(), RecyclerView.HORIZONTAL, false));

		String currentMode = ConfigCenter.getInstance().getConnMode();
		if (adapter != null) {
			adapter.selectedMode = currentMode;
			adapter.notifyDataSetChanged();
		}
	}


	private void setCurrentMode(StringHolder holder) {
		ConfigCenter.getInstance();
		AppPreferences.putString("pref_current_connect_mode_key_7", holder.value);
		refreshModes();
	}

	public void setConnectStatus(V2RayState state) {
		connectStatus = state;
		// Only DISABLED enables selection; every other state, CONNECTED included, disables it.
		if (connectStatus == V2RayState.DISABLED) setEnable(true);
		else setEnable(false);
	}

	public void setEnable(boolean enable) {
		this.enabled = enable;
		if (adapter != null) {
			adapter.enabled = enable;
			adapter.notifyDataSetChanged();
		}
	}

	public void setListener(ModeSelectListener listener) {
		this.listener = listener;
	}

	public static void handleItemClick(ProtocolSelectView view, BaseQuickAdapter<?, ?> adapter, int position) {
		// While CONNECTED with a listener, the tap is only reported and the mode is kept; with no
		// listener it falls through, where a false enabled flag still blocks the change.
		if (view.connectStatus == V2RayState.CONNECTED) {
			if (view.listener != null) {
				view.listener.onConnectedTap();
				return;
			}
		}
		StringHolder clickedHolder = (StringHolder) adapter.getData().get(position);
		if (clickedHolder != null && view.enabled) {
			view.setCurrentMode(clickedHolder);
			if (view.listener != null) {
				view.listener.onModeSelected();
			}
		}
	}
}
