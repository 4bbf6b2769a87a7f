/*
 * Shows the connection result screen and keeps it current. start() launches it with an enter_from
 * extra and an intent action. onCreate binds every required view, throwing if one is missing, then
 * logs page_conn_success, wires the click listeners, sets the flags and the city, decides whether
 * the rating card shows and loads an ad into adCard. The stored action picks the mode:
 * "action_start" runs a Handler tick through handleMessage that refreshes the elapsed time every
 * second and that onResume restarts if it has stopped; any other action shows one static duration
 * reading. applyTheme and onResume dereference binding, so they depend on onCreate having
 * completed.
 */
package com.alsano.secure.fast.browser.boost.result;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import com.flurry.android.FlurryAgent;
import com.alsano.secure.fast.browser.boost.network.NetworkLocationActivity;
import com.alsano.secure.fast.browser.boost.rate.RateStarView;
import com.alsano.secure.fast.browser.union.R;

import app.vpn.ConfigCenter;
import status.StatusChecker;
import app.ads5.AdCardActivity;
import ads3.AdManager;
import app.analytics3.AnalyticsTracker;
import app.utils.CountryFlags;
import databinding.ActivitySuccessBinding;
import theme.AppTheme;
import app.listeners.PrivacyClickListener;
import app.listeners.MultiActionClickListener;
import app.listeners2.ClickHandler;
import tools.ToolClickListener;
import server.ServerNode;
import rate.RatePreferences;
import app.util2.TimeUtil;
import share.ShareClickListener;
import share.ShareHelper;

import dialog.ResultClickListener;

import clicks.ActionClickListener;
import clicks.AdCloseListener;
import clicks.MenuClickListener;
import clicks.ProxyClickListener;
import clicks.ReloadClickListener;
import clicks.ReportClickListener;

import java.util.LinkedHashMap;
import java.util.Map;
import androidx.viewbinding.ViewBindings;

public class SuccessActivity extends AdCardActivity implements Handler.Callback {

    public static final int INITIAL_STATE2 = 0;
    /**
     * Created with this activity as its Callback, so every message it delivers reaches
     * handleMessage below. With no Looper argument it uses the looper of the thread that
     * constructs the activity.
     */
    public final Handler handler = new Handler(this);
    public ActivitySuccessBinding binding;
    /**
     * Intent action stored in onCreate. "action_start" selects the live-ticking mode in both
     * onCreate and onResume; any other value, including null, selects the static duration mode,
     * because TextUtils.equals treats null as unequal to a non-null string.
     */
    public String action;

    /**
     * Builds the intent that onCreate reads back: enter_from is always from_home_tab, and the
     * action argument becomes the intent action that later fills the action field and chooses the
     * screen mode.
     */
    public static void start(FragmentActivity manager, String action) {
        Intent intent = new Intent(manager, SuccessActivity.class);
        intent.putExtra("enter_from", "from_home_tab");
        intent.setAction(action);
        manager.startActivity(intent);
    }

    @Override
    public final void applyTheme(AppTheme theme) {
        // Icon tints and primary texts use the theme text color, the city and location texts use
        // the secondary text color, and the root uses the background color.
        binding.root.setBackgroundColor(theme.getBackgroundColor(this));
        binding.shareButton.setColorFilter(theme.getTextColor(this));
        binding.checkIcon.setColorFilter(theme.getTextColor(this));
        binding.menuButton.setColorFilter(theme.getTextColor(this));
        binding.actionHint.setTextColor(theme.getTextColor(this));
        binding.cityText.setTextColor(theme.getSecondaryTextColor(this));
        binding.locationText.setTextColor(theme.getSecondaryTextColor(this));
        binding.statusText.setTextColor(theme.getTextColor(this));
        binding.elapsedText.setTextColor(theme.getTextColor(this));
        binding.arrowIcon.setColorFilter(theme.getTextColor(this));
        binding.detailText.setTextColor(theme.getTextColor(this));
        binding.infoIcon.setColorFilter(theme.getTextColor(this));
        binding.infoText.setTextColor(theme.getTextColor(this));
        binding.signalIcon.setColorFilter(theme.getTextColor(this));
        binding.signalText.setTextColor(theme.getTextColor(this));
        binding.closeIcon.setColorFilter(theme.getTextColor(this));
        binding.footerText.setTextColor(theme.getTextColor(this));

        // The rating view is colored through its own setters for card background, main text and
        // description text, and the ad card shares the same card color.
        binding.rateStarView.setCardBackgroundColor(theme.getCardColor(this));
        binding.rateStarView.setTextColor(theme.getTextColor(this));
        binding.rateStarView.setTextDescColor(theme.getSecondaryTextColor(this));

        binding.adCard.setCardBackgroundColor(theme.getCardColor(this));
    }

    /**
     * Passes enter_from=from_report, the same extra key this screen reads from its own intent for
     * analytics.
     */
    public final void openNetworkLocation() {
        Intent intent = new Intent(this, NetworkLocationActivity.class);
        intent.putExtra("enter_from", "from_report");
        startActivity(intent);
    }

    /**
     * Reads the connection start time from ConfigCenter and writes hours, minutes and seconds into
     * elapsedText. It is called once from onCreate in static mode and on every tick from
     * handleMessage in action_start mode.
     */
    public final void updateElapsedTime() {
        long elapseSize = ConfigCenter.getInstance().startTime;
        long second = 0;
        long minute = 0;
        long hour = 0;
        // A start time of zero or less skips the calculation and leaves all three parts at 0, so
        // the text shows a zero duration.
        if (elapseSize > 0) {
            // The subtractions treat each TimeUtil result as the total elapsed time in that unit
            // and remove the larger units. If the calls give 1 hour, 62 minutes and 3725 seconds,
            // minute becomes 62 - 60 = 2 and second becomes 3725 - 3600 - 120 = 5, so the text
            // shows 1, 2, 5.
            hour = TimeUtil.getElapsedTime(3600000, elapseSize);
            minute = TimeUtil.getElapsedTime(60000, elapseSize) - hour * 60;
            second = TimeUtil.getElapsedTime(1000, elapseSize) - 3600 * hour - 60 * minute;
        }
        // A formatting failure is printed and swallowed, so elapsedText keeps its previous text
        // and handleMessage still schedules the next tick.
        try {
            binding.elapsedText.setText(getString(R.string.connect_report_duration_detail, hour, minute, second));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Message 100 is the one-second tick: each one refreshes the text and posts the next one
        // 1000 ms later. While isVisible is false, a tick is consumed without rescheduling, which
        // ends the chain until onResume sends a new one; other message codes are ignored.
        if (isVisible && msg.what == 100) {
            updateElapsedTime();
            handler.sendEmptyMessageDelayed(100, 1000);
        }
        // Returning false lets the Handler fall through to its own handleMessage, which does
        // nothing for a plain Handler.
        return false;
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called, so the default back handling does not run here; the
        // "conn" ad placement is shown, and whatever happens afterwards is left to
        // AdCloseListener, which receives this activity.
        AdManager.getInstance2().showAd(this, "conn", new AdCloseListener(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Cleared before super.onCreate so the base class already sees false while its own
        // onCreate runs.
        contentEnabled = false;
        super.onCreate(savedInstanceState);
        // Inflated with no parent and without attaching; it becomes the content view only after
        // every lookup succeeds.
        View view = getLayoutInflater().inflate(R.layout.activity_success, null, false);
        // Tracks the view id being bound, for the error message below
        int id = R.id.btn_share;
        // Each lookup is preceded by an assignment of its id, so the first null leaves id naming
        // that view. For example, if ll_tool is absent, id is R.id.ll_tool when control drops to
        // the throw after the nested blocks.
        AppCompatImageView shareButton = ViewBindings.findChildViewById(view, R.id.btn_share);
        if (shareButton != null) {
            id = R.id.ll_action;
            LinearLayoutCompat actionLayout = ViewBindings.findChildViewById(view, R.id.ll_action);
            if (actionLayout != null) {
                id = R.id.ll_tool;
                LinearLayoutCompat toolLayout = ViewBindings.findChildViewById(view, R.id.ll_tool);
                if (toolLayout != null) {
                    id = R.id.ll_report;
                    LinearLayoutCompat reportLayout = ViewBindings.findChildViewById(view, R.id.ll_report);
                    if (reportLayout != null) {
                        id = R.id.ll_result;
                        LinearLayoutCompat resultLayout = ViewBindings.findChildViewById(view, R.id.ll_result);
                        if (resultLayout != null) {
                            id = R.id.btn_check;
                            AppCompatImageView checkIcon = ViewBindings.findChildViewById(view, R.id.btn_check);
                            if (checkIcon != null) {
                                id = R.id.btn_menu;
                                AppCompatImageView menuButton = ViewBindings.findChildViewById(view, R.id.btn_menu);
                                if (menuButton != null) {
                                    id = R.id.ll_duration;
                                    LinearLayoutCompat durationLayout = ViewBindings.findChildViewById(view, R.id.ll_duration);
                                    if (durationLayout != null) {
                                        id = R.id.iv_flag;
                                        AppCompatImageView flagIcon = ViewBindings.findChildViewById(view, R.id.iv_flag);
                                        if (flagIcon != null) {
                                            id = R.id.iv_signal;
                                            AppCompatImageView signalIcon = ViewBindings.findChildViewById(view, R.id.iv_signal);
                                            if (signalIcon != null) {
                                                id = R.id.iv_info;
                                                AppCompatImageView infoIcon = ViewBindings.findChildViewById(view, R.id.iv_info);
                                                if (infoIcon != null) {
                                                    id = R.id.iv_arrow;
                                                    AppCompatImageView arrowIcon = ViewBindings.findChildViewById(view, R.id.iv_arrow);
                                                    if (arrowIcon != null) {
                                                        id = R.id.iv_close;
                                                        AppCompatImageView closeIcon = ViewBindings.findChildViewById(view, R.id.iv_close);
                                                        if (closeIcon != null) {
                                                            id = R.id.iv_country_flag2;
                                                            AppCompatImageView countryFlagIcon = ViewBindings.findChildViewById(view,
                                                                    R.id.iv_country_flag2);
                                                            if (countryFlagIcon != null) {
                                                                id = R.id.ad_card;
                                                                CardView adCard = ViewBindings.findChildViewById(view, R.id.ad_card);
                                                                if (adCard != null) {
                                                                    id = R.id.ll_promo;
                                                                    LinearLayoutCompat promoLayout = ViewBindings.findChildViewById(view,
                                                                            R.id.ll_promo);
                                                                    if (promoLayout != null) {
                                                                        id = R.id.rate_star_view;
                                                                        RateStarView rateStarView = ViewBindings.findChildViewById(view, R.id.rate_star_view);
                                                                        if (rateStarView != null) {
                                                                            // The inflated root is cast to RelativeLayout; a
                                                                            // different root type would fail with
                                                                            // ClassCastException before the remaining lookups.
                                                                            RelativeLayout rootLayout = (RelativeLayout) view;
                                                                            id = R.id.scroll_view;
                                                                            // scroll_view and rl_title_bar are only checked for
                                                                            // presence; neither is passed to the binding.
                                                                            if (ViewBindings.findChildViewById(view, R.id.scroll_view) != null) {
                                                                                id = R.id.ll_connecting;
                                                                                LinearLayoutCompat connectingLayout = ViewBindings.findChildViewById(view,
                                                                                        R.id.ll_connecting);
                                                                                if (connectingLayout != null) {
                                                                                    id = R.id.rl_title_bar;
                                                                                    if (ViewBindings.findChildViewById(view, R.id.rl_title_bar) != null) {
                                                                                        id = R.id.tv_city;
                                                                                        AppCompatTextView cityText = ViewBindings.findChildViewById(view,
                                                                                                R.id.tv_city);
                                                                                        if (cityText != null) {
                                                                                            id = R.id.tv_signal;
                                                                                            AppCompatTextView signalText = ViewBindings.findChildViewById(view,
                                                                                                    R.id.tv_signal);
                                                                                            if (signalText != null) {
                                                                                                id = R.id.tv_info;
                                                                                                AppCompatTextView infoText = ViewBindings.findChildViewById(view,
                                                                                                        R.id.tv_info);
                                                                                                if (infoText != null) {
                                                                                                id = R.id.tv_detail;
                                                                                                AppCompatTextView detailText = ViewBindings.findChildViewById(view,
                                                                                                        R.id.tv_detail);
                                                                                                if (detailText != null) {
                                                                                                id = R.id.tv_footer;
                                                                                                AppCompatTextView footerText = ViewBindings.findChildViewById(view,
                                                                                                        R.id.tv_footer);
                                                                                                if (footerText != null) {
                                                                                                id = R.id.tv_location;
                                                                                                AppCompatTextView locationText = ViewBindings.findChildViewById(view,
                                                                                                        R.id.tv_location);
                                                                                                if (locationText != null) {
                                                                                                id = R.id.tv_status;
                                                                                                AppCompatTextView statusText = ViewBindings.findChildViewById(view,
                                                                                                        R.id.tv_status);
                                                                                                if (statusText != null) {
                                                                                                id = R.id.tv_elapsed;
                                                                                                AppCompatTextView elapsedText = ViewBindings.findChildViewById(view,
                                                                                                        R.id.tv_elapsed);
                                                                                                if (elapsedText != null) {
                                                                                                id = R.id.tv_header_title;
                                                                                                AppCompatTextView actionHint = ViewBindings.findChildViewById(view,
                                                                                                        R.id.tv_header_title);
                                                                                                if (actionHint != null) {
                                                                                                // rootLayout fills two constructor slots: the
                                                                                                // binding root and the root field that applyTheme
                                                                                                // recolors.
                                                                                                binding = new ActivitySuccessBinding(rootLayout, shareButton,
                                                                                                        actionLayout, toolLayout, reportLayout, resultLayout,
                                                                                                        checkIcon, menuButton, durationLayout, flagIcon,
                                                                                                        signalIcon, infoIcon, arrowIcon, closeIcon,
                                                                                                        countryFlagIcon, adCard, promoLayout, rateStarView,
                                                                                                        rootLayout, connectingLayout, cityText, signalText,
                                                                                                        infoText, detailText, footerText, locationText,
                                                                                                        statusText, elapsedText, actionHint);
                                                                                                setContentView(rootLayout);
                                                                                                // When launched through start(), enter_from is
                                                                                                // from_home_tab; a missing extra is null and is
                                                                                                // simply left out of the map.
                                                                                                String from = getIntent().getStringExtra("enter_from");
                                                                                                Map<String, String> paramMap = new LinkedHashMap<>();
                                                                                                if (from != null) {
                                                                                                    paramMap.put("enter_from", from);
                                                                                                }
                                                                                                // network_connected is always the string "false" as
                                                                                                // written, and LinkedHashMap keeps it after
                                                                                                // enter_from.
                                                                                                paramMap.put("network_connected", String.valueOf(false));
                                                                                                FlurryAgent.logEvent("page_conn_success", paramMap);
                                                                                                // Read once here; onResume reads the same field
                                                                                                // later to decide whether to restart the tick.
                                                                                                action = getIntent().getAction();

                                                                                                binding.shareButton.setOnClickListener(new ShareClickListener(2, this));

                                                                                                // The header hint is hidden only in action_start
                                                                                                // mode and shown for every other action, including
                                                                                                // null.
                                                                                                if (TextUtils.equals(action, "action_start")) {
                                                                                                    binding.actionHint.setVisibility(View.GONE);
                                                                                                } else {
                                                                                                    binding.actionHint.setVisibility(View.VISIBLE);
                                                                                                }
                                                                                                binding.menuButton.setOnClickListener(new PrivacyClickListener(1, this));
                                                                                                binding.checkIcon.setOnClickListener(new MenuClickListener(0, this));

                                                                                                binding.cityText.setOnClickListener(new MultiActionClickListener(1, this));
                                                                                                binding.locationText.setOnClickListener(new ReloadClickListener(0, this));
                                                                                                binding.flagIcon.setOnClickListener(new ProxyClickListener(0, this));
                                                                                                binding.flagIcon.setOnClickListener(new ClickHandler(1, this));

                                                                                                // The current server supplies both flag images and
                                                                                                // the city text. Each flag lookup is wrapped on its
                                                                                                // own, so an exception from either one sets
                                                                                                // default_flag_x on that icon and onCreate carries
                                                                                                // on.
                                                                                                ServerNode server = ConfigCenter.getInstance().getCurrentServer();
                                                                                                try {
                                                                                                    binding.flagIcon.setImageResource(CountryFlags.getFlagResId(server.countryCode));
                                                                                                } catch (Exception e) {
                                                                                                    e.printStackTrace();
                                                                                                    binding.flagIcon.setImageResource(R.drawable.default_flag_x);
                                                                                                }
                                                                                                try {
                                                                                                    binding.countryFlagIcon.setImageResource(CountryFlags.getFlagResId(server.countryCode));
                                                                                                } catch (Exception e) {
                                                                                                    e.printStackTrace();
                                                                                                    binding.countryFlagIcon.setImageResource(R.drawable.default_flag_x);
                                                                                                }
                                                                                                // The same city string is shown in both cityText and
                                                                                                // locationText.
                                                                                                String city = server.city;
                                                                                                binding.cityText.setText(city);
                                                                                                binding.locationText.setText(city);

                                                                                                // In action_start mode, sending 100 right away
                                                                                                // starts the one-second tick through handleMessage,
                                                                                                // and the connecting layout replaces the duration
                                                                                                // layout. Otherwise the duration layout shows a
                                                                                                // single reading that nothing in this class
                                                                                                // refreshes afterwards.
                                                                                                if (TextUtils.equals(action, "action_start")) {
                                                                                                    handler.sendEmptyMessage(100);
                                                                                                    binding.connectingLayout.setVisibility(View.VISIBLE);
                                                                                                    binding.durationLayout.setVisibility(View.GONE);
                                                                                                } else {
                                                                                                    binding.connectingLayout.setVisibility(View.GONE);
                                                                                                    binding.durationLayout.setVisibility(View.VISIBLE);
                                                                                                    updateElapsedTime();
                                                                                                }
                                                                                                // Show the rating view unless the user already rated well or the mask is still active
                                                                                                View rateView = findViewById(R.id.rate_star_view);
                                                                                                // The rating view starts hidden. It is shown only if
                                                                                                // no good rating is stored and either the mask flag
                                                                                                // is off or the try count has reached the mask start
                                                                                                // value plus 20. For example, with the mask on and
                                                                                                // mask_start_times_key at 5, a try count of 24 keeps
                                                                                                // it hidden, while 25 shows it and clears
                                                                                                // is_mask_key so later visits skip the count check.
                                                                                                // Nothing here increments the try count.
                                                                                                int rateMaskVisibility = View.GONE;
                                                                                                if (!RatePreferences.getRatePreferences().getBoolean("has_rate_good_key", false)) {
                                                                                                    boolean isRateMaskOn = RatePreferences.getRatePreferences().getBoolean("is_mask_key", false);
                                                                                                    int rateTryShowTimes = RatePreferences.getRatePreferences().getInt("rate_try_show_times_key", 0);
                                                                                                    long maskStartTimes = RatePreferences.getRatePreferences().getLong("mask_start_times_key", 0);
                                                                                                    if (!isRateMaskOn || rateTryShowTimes >= maskStartTimes + 20) {
                                                                                                        // apply() writes the cleared mask flag
                                                                                                        // asynchronously; the visibility set below is
                                                                                                        // decided from the values already read and does not
                                                                                                        // wait for the write.
                                                                                                        RatePreferences.getRatePreferences().edit().putBoolean("is_mask_key", false).apply();
                                                                                                        rateMaskVisibility = View.VISIBLE;
                                                                                                    }
                                                                                                }
                                                                                                // The view comes from findViewById with the
                                                                                                // rate_star_view id rather than through binding, and
                                                                                                // its visibility is set once per onCreate.
                                                                                                rateView.setVisibility(rateMaskVisibility);
                                                                                                binding.reportLayout.setOnClickListener(new ReportClickListener(0, this));
                                                                                                binding.toolLayout.setOnClickListener(new ToolClickListener(1, this));
                                                                                                binding.actionLayout.setOnClickListener(new ActionClickListener(0, this));
                                                                                                binding.resultLayout.setOnClickListener(new ResultClickListener(1, this));

                                                                                                // The ad is loaded only after every view, listener
                                                                                                // and visibility above is set. adCard is the same
                                                                                                // card that applyTheme colors and onResume passes to
                                                                                                // updateAdVisibility.
                                                                                                loadAd(binding.adCard, true);
                                                                                                // Returning here is the only way to skip the throw,
                                                                                                // so the throw runs only when a required view was
                                                                                                // not found.
                                                                                                return;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the first view whose lookup returned null, and its resource name goes into the
        // exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu_success menu show.
        getMenuInflater().inflate(R.menu.menu_success, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only menu_share is handled here: it shares the app and logs share_app with
        // share_from=connect_report_menu. Every item, matched or not, still goes to super, and
        // super's result is returned.
        if (item.getItemId() == R.id.menu_share) {
            ShareHelper.share(this);
            Bundle bundle = new Bundle();
            bundle.putString("share_from", "connect_report_menu");
            AnalyticsTracker.logEvent(bundle, "share_app");
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Restart the tick chain if it stopped while the screen was hidden.
        if (TextUtils.equals(action, "action_start") && !handler.hasMessages(100)) {
            // The hasMessages check keeps a single chain. If a tick were still pending, a second
            // one would reschedule itself as well, and the text would update twice per second.
            handler.sendEmptyMessage(100);
        }
        // promoLayout follows StatusChecker.isEnabled() on every resume, so its visibility can
        // change between visits without the screen being recreated.
        if (StatusChecker.isEnabled()) {
            binding.promoLayout.setVisibility(View.VISIBLE);
        } else {
            binding.promoLayout.setVisibility(View.GONE);
        }

        // Ad visibility is also rechecked on each resume, after the promo section has been set.
        updateAdVisibility(binding.adCard);
    }
}
