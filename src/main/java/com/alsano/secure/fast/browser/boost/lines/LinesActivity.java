/*
 * Hosts the server list screen: it binds the layout, puts a list fragment in its container, and
 * swaps in a content fragment on request, with a 500 ms guard against double taps. Creation also
 * logs a "page_servers" analytics event, wires the header buttons, and starts a coroutine that
 * loads countries into the view model. The activity listens on EventBus for connection-state
 * events between `onCreate` and `onDestroy`. The header text shows a stored value when connected
 * and a fixed label otherwise.
 */
package com.alsano.secure.fast.browser.boost.lines;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import callbacks.ActivityActions;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.internal.ads.ok0;

import launcher.CoroutineLauncher;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.events.StateChangedEvent;

import app.listeners2.LinesContentFragment;
import app.listeners2.LinesListFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import app.listeners.MultiActionClickListener;
import listeners.CloseClickListener;
import app.listeners.LinesLongClickListener;
import app.listeners.LinesVisibilityObserver;

import app.servers.IpInfoManager;

import org.greenrobot.eventbus.ThreadMode;

import app.data.AppPreferences;

import theme.AppTheme;

import base.BaseActivity;

import kotlinx.coroutines.Dispatchers;

import app.databinding.LinesBinding;

import compare.LinesViewModel;
import compare.LoadCountriesJob;
import com.alsano.secure.fast.browser.R;
import androidx.viewbinding.ViewBindings;

public class LinesActivity extends BaseActivity implements ActivityActions {
    public static final int DEFAULT_MODE = 0;
    public LinesBinding binding;
    public LinesListFragment listFragment;
    public LinesContentFragment contentFragment;
    public LinesViewModel viewModel;
    /**
     * Starts false, so `updateStatusText` shows the server-list label until a state event with
     * code 1 arrives.
     */
    public boolean connected = false;

    @Override
    public final void showContentFragment() {
        // Ignore taps that come within 500 ms of the last accepted one
        long now = System.currentTimeMillis();
        boolean tooSoon;
        // The last accepted time is `ok0.f`. If it is 1000 and a tap comes at 1300, the 300 ms gap
        // is rejected and `f` stays 1000. A tap at 1600 is accepted and sets `f` to 1600.
        if (now - ok0.f < 500L) {
            tooSoon = true;
        } else {
            ok0.f = now;
            tooSoon = false;
        }
        if (tooSoon) {
            return;
        }

        // One instance is created lazily and reused on later taps.
        if (contentFragment == null) {
            contentFragment = new LinesContentFragment();
        }
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.lines_content_container, contentFragment, null);
        // Putting the replace on the back stack means Back returns to the previous fragment
        // instead of closing the activity.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public final void applyTheme(AppTheme theme) {
        binding.rootView.setBackgroundColor(theme.getBackgroundColor(this));
        binding.image.setColorFilter(theme.getForegroundColor(this));
        binding.icon.setColorFilter(theme.getForegroundColor(this));
        binding.message.setTextColor(theme.getForegroundColor(this));
    }

    public final void updateStatusText() {
        if (connected) {
            // Reads the stored text under the key "llllllll1l" when connected.
            String ip = AppPreferences.getString("llllllll1l", "");
            binding.message.setText(ip);
        } else {
            binding.message.setText(R.string.activity_label_server_list);
        }
    }

    @Override
    public final void closeScreen() {
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        contentEnabled = false;
        super.onCreate(bundle);

        // Bind the layout's views; a missing one is reported by its resource name
        View view = getLayoutInflater().inflate(R.layout.activity_lines, null, false);
        // Before each lookup, `missingId` is moved to the view about to be checked. A null at any
        // step falls through to the throw below with that id. For example, a missing close button
        // throws with `btn_close`. The progress bar is the one exception: its id is set in the
        // else branch instead.
        int missingId = R.id.btn_left;
        AppCompatImageView actionButton = ViewBindings.findChildViewById(view, R.id.btn_left);
        if (actionButton != null) {
            missingId = R.id.btn_close;
            AppCompatImageView closeButton = ViewBindings.findChildViewById(view, R.id.btn_close);
            if (closeButton != null) {
                missingId = R.id.lines_list_container;
                FrameLayout contentFrame = ViewBindings.findChildViewById(view, R.id.lines_list_container);
                if (contentFrame != null) {
                    ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progress_bar);
                    if (progressBar != null) {
                        RelativeLayout root = (RelativeLayout) view;
                        missingId = R.id.lines_header;
                        RelativeLayout headerLayout = ViewBindings.findChildViewById(view, R.id.lines_header);
                        if (headerLayout != null) {
                            missingId = R.id.subtitle_text;
                            AppCompatTextView statusText = ViewBindings.findChildViewById(view, R.id.subtitle_text);
                            if (statusText != null) {
                                binding = new LinesBinding(root, actionButton, closeButton, contentFrame, progressBar, root, headerLayout, statusText);
                                setContentView(root);
                                // The entry source is optional, and the key is added only when the
                                // extra is present.
                                String enterFrom = getIntent().getStringExtra("enter_from");
                                Map<String, String> params = new LinkedHashMap<String, String>();
                                if(enterFrom != null){
                                    params.put("enter_from", enterFrom);
                                }
                                params.put("network_connected", String.valueOf(false));
                                FlurryAgent.logEvent("page_servers", params);

                                // The provider returns the same view model for this activity
                                // across configuration changes, so loaded data survives a
                                // rotation.
                                viewModel = new ViewModelProvider(this).get(LinesViewModel.class);
                                binding.image.setOnClickListener(new MultiActionClickListener(0, this));
                                binding.bottomBar.setOnLongClickListener(new LinesLongClickListener(this));
                                binding.icon.setOnClickListener(new CloseClickListener(0, this));

                                // Registered here and unregistered in `onDestroy`, which keeps
                                // `onEvent` deliveries within the activity's lifetime.
                                EventBus.getDefault().register(this);
                                listFragment = new LinesListFragment();
                                androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                                transaction.replace(R.id.lines_list_container, listFragment, null);
                                transaction.commit();

                                // Bound to this activity's lifecycle, so updates stop arriving
                                // once the activity is destroyed.
                                viewModel.statusData.observe(this, new LinesVisibilityObserver(this));
                                // The job runs on the IO dispatcher inside the view model's scope,
                                // so it is cancelled when the view model is cleared, not when the
                                // activity is recreated.
                                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), new LoadCountriesJob(viewModel, null), 2);
                                return;
                            }
                        }
                    } else {
                        missingId = R.id.progress_bar;
                    }
                }
            }
        }
        // Gives a name of the form "package:id/name" for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_lines, menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN mode delivers events on the UI thread, so `updateStatusText` can change views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StateChangedEvent event) {
        // The field keeps the latest reported connection state for the status text.
        this.connected = event.code == 1;
        if (this.connected) {
            updateStatusText();
        }
    }

    @Override
    public final void releaseResources() {
        // Asks the IP info manager's singleton to refresh its data.
        IpInfoManager.getInstance().refresh();
    }

    @Override
    public final void onEmpty() {
    }
}
