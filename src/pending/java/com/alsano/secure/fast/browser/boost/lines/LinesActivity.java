package com.alsano.secure.fast.browser.boost.lines;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.j_2;
import androidx.fragment.app.g0_2;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import callbacks.ActivityActions;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.internal.ads.ok0;

import coroutines.CoroutineLauncher;

import eventbus.EventBus;
import eventbus.Subscribe;

import events.ConnectionEvent;

import fragments.LinesContentFragment;
import fragments.LinesListFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import listeners.ButtonClickListener;
import listeners.CloseClickListener;
import listeners.LongClickListener;
import listeners.StatusObserver;

import network.IpInfoManager;

import org.greenrobot.eventbus.ThreadMode;

import app.data.AppPreferences;

import theme.AppTheme;

import base.BaseActivity;

import uo.j0_2;

import viewbinding.LinesBinding;

import viewmodel.LinesViewModel;
import viewmodel.LoadLinesTask;

/**
 * Screen that shows a list of lines, tracks connection state for its status text and can push a
 * content fragment over the list.
 */
public class LinesActivity extends BaseActivity implements ActivityActions {
    public static final int DEFAULT_MODE = 0;
    public LinesBinding binding;
    public LinesListFragment listFragment;
    public LinesContentFragment contentFragment;
    public LinesViewModel viewModel;
    public boolean connected = false;

    /**
     * Pushes the content fragment, reusing one instance, and allows returning to the list with
     * Back.
     */
    @Override
    public final void showContentFragment() {
        // Ignore taps that come within 500 ms of the last accepted one
        long now = System.currentTimeMillis();
        boolean tooSoon;
        // A tap counts only if at least 500 ms have passed since the last accepted one; e.g. with
        // the last at 1000 and now at 1400 it is dropped. Only accepted taps update the stored
        // time, so rapid repeats cannot keep extending the wait.
        if (now - ok0.f < 500L) {
            tooSoon = true;
        } else {
            ok0.f = now;
            tooSoon = false;
        }
        if (tooSoon) {
            return;
        }

        // Created once and reused, so repeated opens keep the same fragment instance.
        if (contentFragment == null) {
            contentFragment = new LinesContentFragment();
        }
        g0_2 fragmentManager = L();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        transaction.e(2131362849, contentFragment, null);
        // Adding to the back stack lets Back return to the list instead of closing the screen.
        transaction.c(null);
        transaction.g();
    }

    @Override
    public final void applyTheme(AppTheme theme) {
        binding.rootLayout.setBackgroundColor(theme.getBackgroundColor(this));
        binding.actionButton.setColorFilter(theme.getForegroundColor(this));
        binding.closeButton.setColorFilter(theme.getForegroundColor(this));
        binding.statusText.setTextColor(theme.getForegroundColor(this));
    }

    public final void updateStatusText() {
        if (connected) {
            // Falls back to an empty string when nothing has been stored yet.
            String ip = AppPreferences.getString("llllllll1l", "");
            binding.statusText.setText(ip);
        } else {
            binding.statusText.setText(2132017217);
        }
    }

    @Override
    public final void closeScreen() {
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Reset before super so the flag is correct for anything the base class runs during
        // creation.
        contentEnabled = false;
        super.onCreate(bundle);

        // Bind the layout's views; a missing one is reported by its resource name
        View view = getLayoutInflater().inflate(2131558436, null, false);
        // Each lookup first sets the id to report, so the exception below names the first view
        // that was not found.
        int missingId = 2131362024;
        AppCompatImageView actionButton = (AppCompatImageView) j_2.i(view, 2131362024);
        if (actionButton != null) {
            missingId = 2131362015;
            AppCompatImageView closeButton = (AppCompatImageView) j_2.i(view, 2131362015);
            if (closeButton != null) {
                missingId = 2131362162;
                FrameLayout contentFrame = (FrameLayout) j_2.i(view, 2131362162);
                if (contentFrame != null) {
                    ProgressBar progressBar = (ProgressBar) j_2.i(view, 2131362771);
                    if (progressBar != null) {
                        // The inflated root doubles as the root layout in the binding.
                        RelativeLayout root = (RelativeLayout) view;
                        missingId = 2131363069;
                        RelativeLayout headerLayout = (RelativeLayout) j_2.i(view, 2131363069);
                        if (headerLayout != null) {
                            missingId = 2131363210;
                            AppCompatTextView statusText = (AppCompatTextView) j_2.i(view, 2131363210);
                            if (statusText != null) {
                                binding = new LinesBinding(root, actionButton, closeButton, contentFrame, progressBar, root, headerLayout, statusText);
                                setContentView(root);
                                String enterFrom = getIntent().getStringExtra("enter_from");
                                Map<String, String> params = new LinkedHashMap<String, String>();
                                if(enterFrom != null){
                                    params.put("enter_from", enterFrom);
                                }
                                // Always logged as false here, whatever the current state.
                                params.put("network_connected", String.valueOf(false));
                                FlurryAgent.logEvent("page_servers", params);

                                viewModel = new ViewModelProvider(this).get(LinesViewModel.class);
                                binding.actionButton.setOnClickListener(new ButtonClickListener(0, this));
                                binding.headerLayout.setOnLongClickListener(new LongClickListener(this));
                                binding.closeButton.setOnClickListener(new CloseClickListener(0, this));

                                // Registered here and unregistered in onDestroy; both must stay
                                // paired to avoid duplicate event delivery.
                                EventBus.getDefault().i(this);
                                listFragment = new LinesListFragment();
                                g0_2 fragmentManager = L();
                                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                                transaction.e(2131362162, listFragment, null);
                                transaction.g();

                                // Observer is tied to this activity's lifecycle, so updates stop
                                // once it is destroyed.
                                viewModel.statusData.e(this, new StatusObserver(this));
                                // Loading runs in the view model's scope, so it survives
                                // configuration changes and is cancelled when the view model is
                                // cleared.
                                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), j0_2.b, new LoadLinesTask(viewModel, null), 2);
                                return;
                            }
                        }
                    } else {
                        missingId = 2131362771;
                    }
                }
            }
        }
        // Reached only when a required view is not found; the message uses the resource name
        // rather than the raw id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(2131689474, menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().k(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectionEvent event) {
        // This local shadows the field of the same name; the handler reads the field but never
        // changes it.
        boolean connected = event.state == 1;
        if (connected && this.connected) {
            updateStatusText();
        }
    }

    @Override
    public final void releaseResources() {
        IpInfoManager.getInstance().release();
    }

    @Override
    public final void onEmpty() {
    }
}
