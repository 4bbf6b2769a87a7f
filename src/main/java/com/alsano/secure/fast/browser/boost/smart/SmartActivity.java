/*
 * Shows a list of apps the user can tick and saves the choice when the screen is left. onCreate
 * binds the layout by hand and logs an analytics event. It then fills a SmartAdapter through a
 * reactive pipeline: an observable built from an AdapterSource is subscribed on the IO scheduler,
 * observed on the main scheduler and delivered to a SmartObserver for the same adapter. Leaving by
 * back calls saveAndFinish, which writes either an all-apps flag or a comma-joined list of the
 * selected app names to preferences.
 */
package com.alsano.secure.fast.browser.boost.smart;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners5.ClickAction;

import apps.SmartAdapter;
import apps.SmartObserver;

import app.base.AdUtils;
import base.BaseActivity;

import com.flurry.android.FlurryAgent;

import app.data.AppPreferences;
import app.data.SettingsStore;

import databinding.ActivitySmartBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.listeners4.NavigationClickListener;

import logging.AppLogger;

import model.AppItem;

import app.rx.operators.ObservableCreate;
import app.rx.operators.ObservableObserveOn;
import app.rx.operators.ObservableSubscribeOn;

import reactive.RxConfig;
import reactive.Scheduler;

import schedulers.IoSchedulerHolder;

import selection.SelectionListener;

import source.AdapterSource;

import app.tasks.MultiListener;

import theme.AppTheme;

import workers.MainSchedulerHolder;
import workers.WorkerScheduler;
import com.alsano.secure.fast.browser.R;
import androidx.viewbinding.ViewBindings;

/**
 * Screen state lives in binding and adapter, both created in onCreate and read later by applyTheme
 * and saveAndFinish.
 */
public class SmartActivity extends BaseActivity {

    public static final int ZERO = 0;
    /**
     * Built in onCreate, so applyTheme and saveAndFinish rely on onCreate having run first.
     */
    public SmartAdapter adapter;
    /**
     * Assigned only once every required child view has been found in the inflated layout.
     */
    public ActivitySmartBinding binding;

    /**
     * The header takes the theme background colour, the content area takes the toolbar colour, and
     * the text colour goes to both labels, the back icon tint and the adapter's tintColor.
     */
    @Override
    public final void applyTheme(AppTheme theme) {
        binding.headerLayout.setBackgroundColor(theme.getBackgroundColor(this));
        binding.backButton.setColorFilter(theme.getTextColor(this));
        binding.subtitleText.setTextColor(theme.getTextColor(this));
        binding.titleText.setTextColor(theme.getTextColor(this));
        binding.contentLayout.setBackgroundColor(theme.getToolbarColor(this));
        adapter.tintColor = theme.getTextColor(this);
    }

    /**
     * The flag is written first in both branches. With allSelected true, the stored list is
     * removed. Otherwise the names of selected items are joined, each followed by a comma. For
     * example, A selected, B not and C selected give "A,C,", and no selection stores "". The
     * activity finishes only after the write.
     */
    public final void saveAndFinish() {
        SmartAdapter smartAdapter = adapter;
        AppPreferences.putBoolean("key_if_allowed_all_apps_1", smartAdapter.allSelected);
        if (smartAdapter.allSelected) {
            SettingsStore.getInstance().preferences.edit().remove("key_allow_app_list_1").apply();
        } else {
            StringBuilder sb = new StringBuilder();
            // The adapter's items are read as an ArrayList of AppItem, and their order sets the
            // order of names in the saved string.
            for (AppItem appItem : (ArrayList<AppItem>) smartAdapter.items) {
                if (appItem.selected) {
                    sb.append(appItem.name).append(",");
                }
            }
            String allowAppList = sb.toString();
            final String msg = "allowAppList = " + allowAppList;
            AppLogger.logger.log(msg);
            // Stored through putSecureString rather than putBoolean, under the same key the
            // all-selected branch removes.
            AppPreferences.putSecureString("key_allow_app_list_1", allowAppList);
        }
        finish();
    }

    /**
     * Back is routed through saveAndFinish, so leaving this way always persists the current
     * selection.
     */
    @Override
    public final void onBackPressed() {
        saveAndFinish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Set before super.onCreate so the value is already in place during the base class's
        // creation.
        contentEnabled = false;
        super.onCreate(bundle);
        // Each required child is looked up in turn. id always holds the resource being checked, so
        // the exception at the end names the first view that was missing.
        View view = getLayoutInflater().inflate(R.layout.activity_smart, null, false);
        int id = R.id.btn_left;
        AppCompatImageView backButton = ViewBindings.findChildViewById(view, R.id.btn_left);
        if (backButton != null) {
            id = R.id.btn_toggle_all;
            AppCompatImageView toggleButton = ViewBindings.findChildViewById(view, R.id.btn_toggle_all);
            if (toggleButton != null) {
                id = R.id.progress_bar;
                ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progress_bar);
                if (progressBar != null) {
                    id = R.id.rv_apps;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rv_apps);
                    if (recyclerView != null) {
                        // The root is passed to the binding twice, as its root and as a second
                        // layout field.
                        RelativeLayout rootLayout = (RelativeLayout) view;
                        id = R.id.rl_content;
                        RelativeLayout contentLayout = ViewBindings.findChildViewById(view, R.id.rl_content);
                        if (contentLayout != null) {
                            id = R.id.rl_title_bar;
                            // The title bar is only checked for presence and is not kept in the
                            // binding.
                            if (ViewBindings.findChildViewById(view, R.id.rl_title_bar) != null) {
                                id = R.id.tv_smart_title;
                                AppCompatTextView titleText = ViewBindings.findChildViewById(view, R.id.tv_smart_title);
                                if (titleText != null) {
                                    id = R.id.subtitle_text;
                                    AppCompatTextView subtitleText = ViewBindings.findChildViewById(view, R.id.subtitle_text);
                                    if (subtitleText != null) {
                                        binding = new ActivitySmartBinding(rootLayout, backButton, toggleButton,
                                                progressBar, recyclerView, rootLayout, contentLayout, titleText,
                                                subtitleText);
                                        setContentView(rootLayout);
                                        // log
                                        String reportSection = getIntent().getStringExtra("enter_from");
                                        Map<String, String> logParams = new LinkedHashMap<String, String>();
                                        if (reportSection != null) {
                                            logParams.put("enter_from", reportSection);
                                        }
                                        logParams.put("network_connected", String.valueOf(false));
                                        FlurryAgent.logEvent("page_set_proxy", logParams);
                                        // ui
                                        binding.backButton.setOnClickListener(new ClickAction(0, this));
                                        binding.recyclerView.setHasFixedSize(true);
                                        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
                                        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                                        adapter = new SmartAdapter(this);
                                        binding.recyclerView.setAdapter(adapter);
                                        adapter.listener = new MultiListener(this);
                                        // The callback body is empty, but a non-null callback is
                                        // what makes the progress bar show in the check below.
                                        adapter.callback = new SelectionListener() {

                                            public final void onSelectedItemsCountChanged(int i) {
                                            }
                                        };
                                        binding.toggleButton.setOnClickListener(new NavigationClickListener(1, this));
                                        // The toggle's selected state mirrors allSelected, which
                                        // starts from AdUtils.isDisallowMode().
                                        adapter.allSelected = AdUtils.isDisallowMode();
                                        binding.toggleButton.setSelected(adapter.allSelected);
                                        // load data
                                        SmartAdapter smartAdapter = adapter;
                                        SelectionListener selectionListener = smartAdapter.callback;
                                        // Both checks pass here, because callback and binding were
                                        // just assigned, so loading always starts with the
                                        // progress bar visible and the content gone.
                                        if (selectionListener != null) {
                                            SmartActivity smartActivity = SmartActivity.this;
                                            ActivitySmartBinding binding1 = smartActivity.binding;
                                            if (binding1 != null) {
                                                // The content is hidden behind the progress bar
                                                // until the data arrives.
                                                binding1.progressBar.setVisibility(View.VISIBLE);
                                                smartActivity.binding.contentLayout.setVisibility(View.GONE);
                                            }
                                        }
                                        ObservableCreate observableCreate = new ObservableCreate<>(
                                                new AdapterSource(smartAdapter));
                                        Scheduler ioScheduler = IoSchedulerHolder.io;
                                        // The scheduler checks run before anything is subscribed,
                                        // so a null scheduler throws before any loading starts.
                                        if (ioScheduler == null) {
                                            throw new NullPointerException("scheduler is null");
                                        }
                                        ObservableSubscribeOn observableSubscribeOn = new ObservableSubscribeOn<>(
                                                observableCreate, ioScheduler);
                                        WorkerScheduler mainScheduler = MainSchedulerHolder.main;
                                        if (mainScheduler == null) {
                                            throw new NullPointerException("scheduler == null");
                                        }
                                        int bufferSize = RxConfig.bufferSize;
                                        // A non-positive buffer is rejected; for example, 0 throws
                                        // "bufferSize > 0 required but it was 0".
                                        if (bufferSize <= 0) {
                                            throw new IllegalArgumentException(
                                                    "bufferSize > 0 required but it was " + bufferSize);
                                        }
                                        // The subscription result is not kept.
                                        new ObservableObserveOn<>(observableSubscribeOn, mainScheduler,
                                                bufferSize).subscribe(new SmartObserver(smartAdapter));
                                        // Returning here skips the missing-view exception below.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if rv_apps was not found, id is R.id.rv_apps and its full resource name is
        // appended to the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
