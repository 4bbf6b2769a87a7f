/*
 * Holds a reference to each view of the network report layout so the screen can update them
 * without repeated lookups. inflate builds the view tree, and the constructor resolves each id
 * once. getRoot hands the top view to the caller. Each field keeps whatever findViewById returned,
 * which is null for an id the layout lacks, so a missing view fails only when its field is used.
 */
package com.alsano.secure.fast.browser.boost.network;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.alsano.secure.fast.browser.R;

/**
 * Views of the network diagnostic screen (layout activity_network_report): one row with a value
 * and a spinner per result, the three checks, the tool buttons and the ad card.
 */
public final class NetworkReportBinding implements ViewBinding {

    /**
     * The inflated root itself, not looked up by id.
     */
    public final View clRoot;
    /**
     * Header row: the back and feedback icons and the screen title.
     */
    public final ImageView ivBack;
    public final ImageView ivFeedback;
    public final TextView tvTitle;
    /**
     * Progress card: an icon, a title, a label and value pair for the running progress, and an
     * image for when it is done.
     */
    public final CardView cardProgress;
    public final ImageView ivProgressIcon;
    public final TextView tvProgressTitle;
    public final TextView tvProgressLabel;
    public final TextView tvProgress;
    public final ImageView ivProgressDone;
    /**
     * Speed card: download, upload and each of the three pings get three views, a label, a value
     * text and a ProgressBar. ivDownloadLoading is an extra indicator for the download row.
     */
    public final CardView cardSpeed;
    public final ImageView ivSpeedIcon;
    public final TextView tvSpeedTitle;
    public final TextView tvDownloadSpeedLabel;
    public final TextView tvDownloadSpeed;
    public final ProgressBar pbDownloadSpeed;
    public final ImageView ivDownloadLoading;
    public final TextView tvUploadSpeedLabel;
    public final TextView tvUploadSpeed;
    public final ProgressBar pbUploadSpeed;
    public final TextView tvPingGoogleLabel;
    public final TextView tvPingGoogle;
    public final ProgressBar pbPingGoogle;
    public final TextView tvPingYahooLabel;
    public final TextView tvPingYahoo;
    public final ProgressBar pbPingYahoo;
    public final TextView tvPingMicrosoftLabel;
    public final TextView tvPingMicrosoft;
    public final ProgressBar pbPingMicrosoft;
    /**
     * Check card: a title row with its own loading image, ivDetectLoading, then the DynamicIp,
     * AnnounceIp and Websites rows, built with the same label, value and ProgressBar trio as the
     * speed rows.
     */
    public final CardView cardCheck;
    public final ImageView ivCheckIcon;
    public final TextView tvCheckTitle;
    public final ImageView ivDetectLoading;
    public final TextView tvDynamicIpLabel;
    public final TextView tvDynamicIp;
    public final ProgressBar pbDynamicIp;
    public final TextView tvAnnounceIpLabel;
    public final TextView tvAnnounceIp;
    public final ProgressBar pbAnnounceIp;
    public final TextView tvWebsitesLabel;
    public final TextView tvWebsites;
    public final ProgressBar pbWebsites;
    /**
     * Tools card: llVpnConnected and the three ll tool containers are typed as plain View, so only
     * View methods such as click listeners or visibility apply to them; each tool has an icon and
     * a text.
     */
    public final CardView cardTools;
    public final View llVpnConnected;
    public final View llFirstTool;
    public final ImageView ivFirstTool;
    public final TextView tvFirstTool;
    public final View llSecondTool;
    public final ImageView ivSecondTool;
    public final TextView tvSecondTool;
    public final View llThirdTool;
    public final ImageView ivThirdTool;
    public final TextView tvThirdTool;

    /**
     * The constructor is private, so inflate is the only way in. Every lookup is relative to root,
     * so the ids must exist in this layout or the fields stay null.
     */
    private NetworkReportBinding(View root) {
        this.clRoot = root;
        this.ivBack = root.findViewById(R.id.ivBack);
        this.ivFeedback = root.findViewById(R.id.ivFeedback);
        this.tvTitle = root.findViewById(R.id.tvTitle);
        this.cardProgress = root.findViewById(R.id.cardProgress);
        this.ivProgressIcon = root.findViewById(R.id.ivProgressIcon);
        this.tvProgressTitle = root.findViewById(R.id.tvProgressTitle);
        this.tvProgressLabel = root.findViewById(R.id.tvProgressLabel);
        this.tvProgress = root.findViewById(R.id.tvProgress);
        this.ivProgressDone = root.findViewById(R.id.ivProgressDone);
        this.cardSpeed = root.findViewById(R.id.cardSpeed);
        this.ivSpeedIcon = root.findViewById(R.id.ivSpeedIcon);
        this.tvSpeedTitle = root.findViewById(R.id.tvSpeedTitle);
        this.tvDownloadSpeedLabel = root.findViewById(R.id.tvDownloadSpeedLabel);
        this.tvDownloadSpeed = root.findViewById(R.id.tvDownloadSpeed);
        this.pbDownloadSpeed = root.findViewById(R.id.pbDownloadSpeed);
        this.ivDownloadLoading = root.findViewById(R.id.ivDownloadLoading);
        this.tvUploadSpeedLabel = root.findViewById(R.id.tvUploadSpeedLabel);
        this.tvUploadSpeed = root.findViewById(R.id.tvUploadSpeed);
        this.pbUploadSpeed = root.findViewById(R.id.pbUploadSpeed);
        this.tvPingGoogleLabel = root.findViewById(R.id.tvPingGoogleLabel);
        this.tvPingGoogle = root.findViewById(R.id.tvPingGoogle);
        this.pbPingGoogle = root.findViewById(R.id.pbPingGoogle);
        this.tvPingYahooLabel = root.findViewById(R.id.tvPingYahooLabel);
        this.tvPingYahoo = root.findViewById(R.id.tvPingYahoo);
        this.pbPingYahoo = root.findViewById(R.id.pbPingYahoo);
        this.tvPingMicrosoftLabel = root.findViewById(R.id.tvPingMicrosoftLabel);
        this.tvPingMicrosoft = root.findViewById(R.id.tvPingMicrosoft);
        this.pbPingMicrosoft = root.findViewById(R.id.pbPingMicrosoft);
        this.cardCheck = root.findViewById(R.id.cardCheck);
        this.ivCheckIcon = root.findViewById(R.id.ivCheckIcon);
        this.tvCheckTitle = root.findViewById(R.id.tvCheckTitle);
        this.ivDetectLoading = root.findViewById(R.id.ivDetectLoading);
        this.tvDynamicIpLabel = root.findViewById(R.id.tvDynamicIpLabel);
        this.tvDynamicIp = root.findViewById(R.id.tvDynamicIp);
        this.pbDynamicIp = root.findViewById(R.id.pbDynamicIp);
        this.tvAnnounceIpLabel = root.findViewById(R.id.tvAnnounceIpLabel);
        this.tvAnnounceIp = root.findViewById(R.id.tvAnnounceIp);
        this.pbAnnounceIp = root.findViewById(R.id.pbAnnounceIp);
        this.tvWebsitesLabel = root.findViewById(R.id.tvWebsitesLabel);
        this.tvWebsites = root.findViewById(R.id.tvWebsites);
        this.pbWebsites = root.findViewById(R.id.pbWebsites);
        this.cardTools = root.findViewById(R.id.cardTools);
        this.llVpnConnected = root.findViewById(R.id.llVpnConnected);
        this.llFirstTool = root.findViewById(R.id.llFirstTool);
        this.ivFirstTool = root.findViewById(R.id.ivFirstTool);
        this.tvFirstTool = root.findViewById(R.id.tvFirstTool);
        this.llSecondTool = root.findViewById(R.id.llSecondTool);
        this.ivSecondTool = root.findViewById(R.id.ivSecondTool);
        this.tvSecondTool = root.findViewById(R.id.tvSecondTool);
        this.llThirdTool = root.findViewById(R.id.llThirdTool);
        this.ivThirdTool = root.findViewById(R.id.ivThirdTool);
        this.tvThirdTool = root.findViewById(R.id.tvThirdTool);
    }

    public static NetworkReportBinding inflate(LayoutInflater inflater) {
        // Inflating with no parent and attachToRoot false returns the layout's own root, detached,
        // so the caller must attach it. No parent is given here to resolve the root's XML layout
        // parameters against.
        return new NetworkReportBinding(inflater.inflate(R.layout.activity_network_report, null, false));
    }

    @Override
    public View getRoot() {
        return clRoot;
    }
}
