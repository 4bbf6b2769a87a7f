/*
 * Builds a debug screen in onCreate. First it assembles one report string from stored install and
 * ad-config values in AppPreferences, locale and country lookups from AdUtils, and network details
 * from ConnectivityManager, then shows it once in tvLogs; the report is a snapshot and is not
 * refreshed while the screen is open. The rest of onCreate binds switches and edit fields to
 * preference keys. Each control is seeded from its stored value before its listener is attached,
 * so the seeding itself never reaches the listener. Taps on the force-update button come back
 * through onClick, which shows the progress bar.
 */
package com.alsano.secure.fast.browser.union.info;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.j_2;

import app.base.AdUtils;
import app.data.AppPreferences;
import app.debug.ui.DebugToastCheckListener;
import app.debug.ui.FixIpCheckListener;
import app.debug.ui.FixIpTextWatcher;
import app.debug.ui.LoadTestAdsCheckListener;
import app.debug.ui.MsgIntervalTextWatcher;
import app.debug.ui.NetworkTypeTextWatcher;
import app.debug.ui.ProxyAllowCheckListener;
import app.debug.ui.ShowLogWindowCheckListener;
import app.debug.ui.TestPCheckListener;
import app.debug.ui.UnblockBanCheckListener;
import app.debug.ui.UserAsTextWatcher;
import app.debug.ui.UserCountryTextWatcher;
import app.debug.ui.UserOperatorTextWatcher;
import app.listeners4.ClearClickListener;
import app.browser.ui.MultiClickListener;
import text.InfoFormatter;
import base.BaseActivity;

import com.alsano.secure.fast.browser.union.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import util.AppUtils;
import app.util2.TimeUtil;

public class DidInfoActivity extends BaseActivity implements View.OnClickListener {

    public static final int DEFAULT_MODE = 0;
    /**
     * Made visible by onClick when the force-update button is tapped; onCreate only looks it up.
     */
    public ProgressBar progressBar;
    /**
     * Kept as a field while every other edit field stays local to onCreate; this activity is also
     * the object handed to FixIpCheckListener.
     */
    public EditText fixIpEdit;

    /**
     * The layout is passed to the BaseActivity constructor, so onCreate can call findViewById
     * right after super.onCreate.
     */
    public DidInfoActivity() {
        super(R.layout.activity_did_info);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar is installed before getSupportActionBar is read, so the bar returned is this
        // toolbar's; the null check still guards the up-arrow setup.
        getDelegate().setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.show();
        }
        // Navigation taps are handled by MultiClickListener, which receives this activity.
        toolbar.setNavigationOnClickListener(new MultiClickListener(4, DidInfoActivity.this));

        findViewById(R.id.btnForceUpdateAdsConfig).setOnClickListener(this);
        progressBar = findViewById(R.id.progressBar);

        // Every report section is appended to this one builder in order, and double newlines
        // separate the groups.
        StringBuilder stringBuilder = new StringBuilder();

        long firstInstallTime = AppPreferences.getLong("key_load_ads_install_time_5", -1);
        // Only hours, minutes and seconds are printed, so the install date itself is dropped. When
        // the key was never stored, the -1 default is formatted as the instant one millisecond
        // before the epoch, in the device time zone.
        DateFormat hhmmss = new SimpleDateFormat("HH:mm:ss");
        stringBuilder.append("firstInstallTime = ").append(hhmmss.format(new Date(firstInstallTime)));

        // Prints 0 when the key was never stored.
        long installedDays = AppPreferences.getLong("key_load_ads_install_days_5", 0);
        stringBuilder.append("\ninstalledDays = ").append(installedDays);

        stringBuilder.append("\n\nLocale language = ").append(Locale.getDefault().getLanguage());
        stringBuilder.append("\nLocale user UUID = ").append(j_2.o());
        stringBuilder.append("\nLocale country = ").append(Locale.getDefault().getCountry());
        stringBuilder.append("\nLocale userCurrentCountryCode = ").append(AdUtils.getUserCountry());
        // Same preference key that seeds etUserCountry further down, so the report and the field
        // show the same override.
        stringBuilder.append("\nLocale userCountryTest = ").append(AppPreferences.getSecureString("key_user_country_test", ""));
        stringBuilder.append("\nLocale simCountryIso = ").append(AdUtils.getPhoneCountryCode());
        stringBuilder.append("\nLocale ipCountryIso = ").append(AdUtils.getIpCountry());
        stringBuilder.append("\nisDebug = ").append(AppUtils.isDebug());
        stringBuilder.append("\nTaCarrier = ").append(AdUtils.getOperator());
        stringBuilder.append("\nTaNetworkType = ").append(AdUtils.getNetworkType());

        // getActiveNetwork returns null when there is no default network; the VPN line is then
        // left out entirely.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.Network activeNetwork = connectivityManager.getActiveNetwork();
        if (activeNetwork != null) {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            boolean hasTransport = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
            stringBuilder.append("\n\nhasTransportVPN = ").append(hasTransport).append("\n");

        }

        // One line per known network, in the order getAllNetworks returns them, and each line
        // carries only the VPN flag. For example, Wi-Fi plus an active VPN gives two network
        // lines, one true and one false.
        android.net.Network[] allNetworks = connectivityManager.getAllNetworks();
        for (android.net.Network n : allNetworks) {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(n);
            stringBuilder.append("\nnetwork = ").append(networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN));
        }

        // The older NetworkInfo API is used here because it supplies the legacy type and subtype
        // ids and names. It is null without an active network, and the whole block is then
        // skipped.
        @SuppressWarnings("deprecation")
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info != null) {
            int networkType = info.getType();
            String networkTypeName = info.getTypeName();
            int subNetworkType = info.getSubtype();
            String subNetworkTypeName = info.getSubtypeName();
            String extraInfo = info.getExtraInfo();

            stringBuilder.append("\n\nnetworkType = ").append(networkType)
                    .append(" networkTypeName = ").append(networkTypeName);
            stringBuilder.append("\nsubNetworkType = ").append(subNetworkType)
                    .append(" subNetworkTypeName = ").append(subNetworkTypeName);
            stringBuilder.append("\nextraInfo = ").append(extraInfo);
        }

        // Each cached IP lookup is printed only when non-empty, so a device that never stored one
        // shows neither the header nor the value.
        String ipInfo = AppPreferences.getSecureString("pref_last_ip_info_key_3", "");
        if (!TextUtils.isEmpty(ipInfo)) {
            stringBuilder.append("\n\nIpInfo = ").append(InfoFormatter.format(ipInfo));

        }
        String ipApi = AppPreferences.getSecureString("pref_last_ip_api_key_3", "");
        if (!TextUtils.isEmpty(ipApi)) {
            stringBuilder.append("\n\nIpApi = ").append(InfoFormatter.format(ipApi));
        }

        boolean isNotSpend = AppPreferences.getBoolean("key_not_spend");
        boolean loadFromFirebase = AppPreferences.getBoolean("key_not_spend_load_success");
        boolean isLoadFromNetwork = AppPreferences.getBoolean("key_load_ads_from_network_5");
        String adParamKey = AppPreferences.getSecureString("key_ad_param_name_5", "");
        stringBuilder.append("\n\nnot_spend = ").append(isNotSpend).append(" loadFromFirebase = ").append(loadFromFirebase)
                .append("\nisLoadFromNetwork = ").append(isLoadFromNetwork)
                .append("\nadParamKey = ").append(adParamKey);

        // Read once and reused both for the elapsed durations below and for loadSuccessTime.
        long lastLoadTime = AppPreferences.getLong("key_ads_config_cache_time", -1);
        // A stored -1 means no cached config, and all three durations print -1 without calling
        // TimeUtil.getElapsedTime. The divisors are milliseconds per hour, minute and second.
        long cachedHours = lastLoadTime == -1 ? -1 : TimeUtil.getElapsedTime(3600000, lastLoadTime);
        long cachedMins = lastLoadTime == -1 ? -1 : TimeUtil.getElapsedTime(60000, lastLoadTime);
        long cachedSecs = lastLoadTime == -1 ? -1 : TimeUtil.getElapsedTime(1000, lastLoadTime);
        stringBuilder.append("\ncachedHours = ").append(cachedHours)
                .append("\ncachedMins = ").append(cachedMins)
                .append("\ncachedSecs = ").append(cachedSecs);

        String load_from = AppPreferences.getSecureString("key_ad_load_from_source_5", "");
        // Unlike the durations, this line has no -1 check. With no cached time it formats the
        // instant one millisecond before the epoch instead of printing -1.
        stringBuilder.append("\n\nloadFromSource = ").append(load_from)
                .append("\nloadSuccessTime  = ").append(TimeUtil.DATE_TIME_FORMAT.format(new Date(lastLoadTime)));

        TextView tvLogs = findViewById(R.id.tvLogs);
        // The whole report is set in a single call, after every section has been appended.
        tvLogs.setText(stringBuilder.toString());

        // Each switch gets setChecked before its listener is attached, so restoring the stored
        // state does not fire the listener and write the value back.
        SwitchCompat unblockSwitch = findViewById(R.id.unblockSwitch);
        unblockSwitch.setChecked(AppPreferences.getBoolean("key_unblock_ban"));
        unblockSwitch.setOnCheckedChangeListener(new UnblockBanCheckListener());

        SwitchCompat enableTestSwitch = findViewById(R.id.enableTestP);
        enableTestSwitch.setChecked(AppPreferences.getBoolean("key_enable_test_p"));
        enableTestSwitch.setOnCheckedChangeListener(new TestPCheckListener());

        SwitchCompat proxyAllowSwitch = findViewById(R.id.proxyAllowSwitch);
        proxyAllowSwitch.setChecked(AppPreferences.getBoolean("key_proxy_allow"));
        proxyAllowSwitch.setOnCheckedChangeListener(new ProxyAllowCheckListener());

        SwitchCompat enableLogWinSwitch = findViewById(R.id.enableLogWinSwitch);
        enableLogWinSwitch.setChecked(AppPreferences.getBoolean("key_enable_show_log_window"));
        enableLogWinSwitch.setOnCheckedChangeListener(new ShowLogWindowCheckListener());

        SwitchCompat enableAdsDebugSwitch = findViewById(R.id.enableAdsDebugSwitch);
        enableAdsDebugSwitch.setChecked(AppPreferences.getBoolean("key_show_debug_toast_5"));
        enableAdsDebugSwitch.setOnCheckedChangeListener(new DebugToastCheckListener());

        SwitchCompat enableLoadTestAds = findViewById(R.id.enableLoadTestAds);
        enableLoadTestAds.setChecked(AppPreferences.getBoolean("key_load_test_ads"));
        enableLoadTestAds.setOnCheckedChangeListener(new LoadTestAdsCheckListener());

        findViewById(R.id.btnClearLastConnectMode).setOnClickListener(new ClearClickListener(2, this));

        EditText etUserCountry = findViewById(R.id.etUserCountry);
        String userCountry = AppPreferences.getSecureString("key_user_country_test", "");
        // An empty stored value leaves the field as the layout defines it, and setText runs before
        // the watcher is added so seeding is not reported as an edit.
        if (!TextUtils.isEmpty(userCountry)) {
            etUserCountry.setText(userCountry);
        }
        etUserCountry.addTextChangedListener(new UserCountryTextWatcher());

        EditText etUserAS = findViewById(R.id.etUserAS);
        String userAS = AppPreferences.getSecureString("key_user_as_test", "");
        if (!TextUtils.isEmpty(userAS)) {
            etUserAS.setText(userAS);
        }
        etUserAS.addTextChangedListener(new UserAsTextWatcher());

        EditText etUserOperator = findViewById(R.id.etUserOperator);
        String operator = AppPreferences.getSecureString("key_user_operator_test", "");
        if (!TextUtils.isEmpty(operator)) {
            etUserOperator.setText(operator);
        }
        etUserOperator.addTextChangedListener(new UserOperatorTextWatcher());

        EditText etUserNetworkType = findViewById(R.id.etUserNetworkType);
        String networkType = AppPreferences.getSecureString("key_user_network_type_test", "");
        if (!TextUtils.isEmpty(networkType)) {
            etUserNetworkType.setText(networkType);
        }
        etUserNetworkType.addTextChangedListener(new NetworkTypeTextWatcher());

        EditText etShowMsgInterval = findViewById(R.id.etShowMsgInterval);
        // This field is always filled, unlike the text fields above. An unset key shows "-1" and a
        // stored 30 shows "30", and the int becomes text through string concatenation.
        String msgInterval = AppPreferences.getInt("key_show_msg_interval_debug", -1) + "";
        etShowMsgInterval.setText(msgInterval);
        etShowMsgInterval.addTextChangedListener(new MsgIntervalTextWatcher());

        fixIpEdit = findViewById(R.id.etFixIP);
        String fixIp = AppPreferences.getSecureString("key_fix_ip", "");
        if (!TextUtils.isEmpty(fixIp)) {
            fixIpEdit.setText(fixIp);
        }
        fixIpEdit.addTextChangedListener(new FixIpTextWatcher());

        SwitchCompat enableFixIP = findViewById(R.id.enableFixIP);
        enableFixIP.setChecked(AppPreferences.getBoolean("key_enable_fix_ip"));
        enableFixIP.setOnCheckedChangeListener(new FixIpCheckListener(this));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The id is compared because this listener could be shared by several views; any other id
        // does nothing.
        if (id == R.id.btnForceUpdateAdsConfig) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

}
