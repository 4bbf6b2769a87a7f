/*
 * Shows the connection-failed screen. onCreate inflates activity_failed and looks up each required
 * child view by id. It builds an ActivityLayoutBinding from those views, sets the layout as the
 * content view and logs a page_conn_failed event. It then fills three tip texts from HTML string
 * resources and attaches a click listener to each interactive view. If a required view is missing,
 * onCreate throws instead of showing a half-built screen; applyTheme dereferences binding, so it
 * depends on onCreate having finished first.
 */
package com.alsano.secure.fast.browser.boost.result;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import logging.LogsKt;

import com.facebook.internal.g1_2;
import com.flurry.android.FlurryAgent;

import dialog.ActivityClickListener;
import dialog.MultiClickListener;

import base.BaseActivity;
import app.databinding.ActivityLayoutBinding;
import theme.AppTheme;

import clicks.FailedActionClickListener;
import clicks.WifiSettingsClickListener;
import clicks.ResultClickListener;

import java.util.LinkedHashMap;
import java.util.Map;
import com.alsano.secure.fast.browser.R;
import androidx.viewbinding.ViewBindings;

public class FailedActivity extends BaseActivity {

    public static final int INITIAL_STATE = 0;
    public static final int REQUEST_CODE = 30000;
    public ActivityLayoutBinding binding;

    @Override
    public final void applyTheme(AppTheme theme) {
        // The background uses the theme background color, while the icon tint and every bound text
        // share the single theme text color.
        binding.rootView.setBackgroundColor(theme.getBackgroundColor(this));
        binding.icon.setColorFilter(theme.getTextColor(this));
        binding.footerText.setTextColor(theme.getTextColor(this));
        binding.titleText.setTextColor(theme.getTextColor(this));
        binding.subtitleText.setTextColor(theme.getTextColor(this));
        binding.bodyText.setTextColor(theme.getTextColor(this));
        binding.actionText.setTextColor(theme.getTextColor(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Cleared before super.onCreate so the base class already sees false while its own
        // onCreate runs; moving it after the super call would change what the base class observes.
        contentEnabled = false;
        super.onCreate(savedInstanceState);
        // Inflated with no parent and without attaching, so the view only enters the window later
        // through setContentView.
        View view = getLayoutInflater().inflate(R.layout.activity_failed, null, false);
        // Tracks the view id being bound, for the error message below
        int id = R.id.btn_left;
        // The lookups run in a fixed order and each assignment to id names the view about to be
        // searched, so the first null leaves id on that view. For example, if btn_primary is
        // absent, id still holds R.id.btn_primary when control falls through to the throw.
        AppCompatImageView backIcon = ViewBindings.findChildViewById(view, R.id.btn_left);
        if (backIcon != null) {
            id = R.id.btn_primary;
            AppCompatButton primaryButton = ViewBindings.findChildViewById(view, R.id.btn_primary);
            if (primaryButton != null) {
                id = R.id.btn_secondary;
                AppCompatButton secondaryButton = ViewBindings.findChildViewById(view, R.id.btn_secondary);
                if (secondaryButton != null) {
                    // The inflated root is cast to LinearLayout; a layout whose root is another
                    // type would fail here with ClassCastException, not with the missing-view
                    // message.
                    LinearLayout rootLayout = (LinearLayout) view;
                    id = R.id.tv_failed_msg;
                    AppCompatTextView messageText = ViewBindings.findChildViewById(view, R.id.tv_failed_msg);
                    if (messageText != null) {
                        id = R.id.tv_failed_tip1;
                        AppCompatTextView firstTipText = ViewBindings.findChildViewById(view, R.id.tv_failed_tip1);
                        if (firstTipText != null) {
                            id = R.id.tv_failed_tip2;
                            AppCompatTextView secondTipText = ViewBindings.findChildViewById(view, R.id.tv_failed_tip2);
                            if (secondTipText != null) {
                                id = R.id.tv_failed_tip3;
                                AppCompatTextView thirdTipText = ViewBindings.findChildViewById(view, R.id.tv_failed_tip3);
                                if (thirdTipText != null) {
                                    id = R.id.subtitle_text;
                                    AppCompatTextView titleText = ViewBindings.findChildViewById(view, R.id.subtitle_text);
                                    if (titleText != null) {
                                        // rootLayout fills two constructor slots: the binding's
                                        // root and one of its named view fields.
                                        binding = new ActivityLayoutBinding(rootLayout, backIcon, primaryButton,
                                                secondaryButton, rootLayout, messageText, firstTipText, secondTipText,
                                                thirdTipText, titleText);
                                        setContentView(rootLayout);
                                        // A missing extra yields null: the log line then prints
                                        // the word null, and the key is left out of the event
                                        // parameters below.
                                        String from = getIntent().getStringExtra("enter_from");
                                        LogsKt.log("global flu ev = page_conn_failed, from = " + from);
                                        // LinkedHashMap keeps insertion order, so enter_from (when
                                        // present) comes before network_connected, which is always
                                        // the string "false" here.
                                        Map<String, String> paramMap = new LinkedHashMap<>();
                                        if (from != null) {
                                            paramMap.put("enter_from", from);
                                        }
                                        paramMap.put("network_connected", String.valueOf(false));
                                        FlurryAgent.logEvent("page_conn_failed", paramMap);

                                        binding.icon.setOnClickListener(new FailedActionClickListener(0, this));
                                        // Each tip text is built with the one-argument
                                        // Html.fromHtml, so markup inside the string resources is
                                        // rendered rather than shown literally, and each tip view
                                        // also gets its own click listener.
                                        binding.subtitleText.setText(Html.fromHtml(getString(R.string.start_failed_tips_1)));
                                        binding.subtitleText.setOnClickListener(new WifiSettingsClickListener(0, this));
                                        binding.bodyText.setText(Html.fromHtml(getString(R.string.start_failed_tips_2)));
                                        binding.bodyText.setOnClickListener(new ResultClickListener(0, this));
                                        binding.actionText.setText(Html.fromHtml(getString(R.string.start_failed_tips_3)));
                                        binding.actionText.setOnClickListener(new ActivityClickListener(1, this));
                                        binding.primaryButton.setOnClickListener(new MultiClickListener(1, this));
                                        binding.secondaryButton.setOnClickListener(new g1_2(3, this));
                                        // Returning here is the only way to skip the throw below,
                                        // so that throw runs only when some required view was not
                                        // found.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the first view whose lookup returned null, and its resource name goes into the
        // NullPointerException message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
