/*
 * Runs a network diagnostic screen whose rows are filled from NetworkPerformanceViewModel.
 * onCreate inflates the view binding and logs a Flurry event. It then attaches one LiveData
 * observer per result, each writing its value into a row and hiding that row's progress indicator.
 * Next it wires the header and tool click listeners and starts StartTestRunner on the view model's
 * scope. applyTheme recolours views through the same binding, and onResume refreshes the
 * VPN-connected row and the ad card whenever the screen returns to the foreground.
 */
package com.alsano.secure.fast.browser.boost.network

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.ads5.AdCardActivity
import com.flurry.android.FlurryAgent
import com.alsano.secure.fast.browser.boost.network.NetworkReportBinding
import handlers.FeedbackHandler
import kotlinx.coroutines.launch
import app.listeners4.ClearClickListener
import app.listeners4.ClickRouter
import app.listeners4.ReportClickListener
import app.network.performance.NetworkPerformanceViewModel
import app.network.performance.StartTestRunner
import theme.AppTheme
import app.vpn2.V2RayReceiverManager
import com.alsano.secure.fast.browser.R

class NetworkReportActivity : AdCardActivity() {
    /**
     * Assigned in onCreate; applyTheme and onResume read it, so calling either before onCreate
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: NetworkReportBinding
    /**
     * The viewModels() delegate creates the view model lazily on first access, scoped to this
     * activity, so it outlives configuration changes that recreate the activity.
     */
    private val viewModel: NetworkPerformanceViewModel by viewModels()
    /**
     * Each view takes one of five theme roles: backgroundColor for the root, cardColor for card
     * backgrounds, primaryColor for icons and titles, secondaryColor for labels and valueColor for
     * speed values and progress text.
     */
    override fun applyTheme(theme: AppTheme) {
        binding.clRoot.setBackgroundColor(theme.backgroundColor(this))
        binding.ivBack.setColorFilter(theme.primaryColor(this))
        binding.ivFeedback.setColorFilter(theme.primaryColor(this))
        binding.tvTitle.setTextColor(theme.primaryColor(this))
        binding.cardProgress.setCardBackgroundColor(theme.cardColor(this))
        binding.ivProgressIcon.setColorFilter(theme.primaryColor(this))
        binding.tvProgressTitle.setTextColor(theme.primaryColor(this))
        binding.tvProgressLabel.setTextColor(theme.secondaryColor(this))
        binding.tvProgress.setTextColor(theme.valueColor(this))
        binding.cardSpeed.setCardBackgroundColor(theme.cardColor(this))
        binding.ivSpeedIcon.setColorFilter(theme.primaryColor(this))
        binding.tvSpeedTitle.setTextColor(theme.primaryColor(this))
        binding.tvDownloadSpeedLabel.setTextColor(theme.secondaryColor(this))
        binding.tvDownloadSpeed.setTextColor(theme.valueColor(this))
        binding.tvUploadSpeedLabel.setTextColor(theme.secondaryColor(this))
        binding.tvUploadSpeed.setTextColor(theme.valueColor(this))
        binding.tvPingGoogleLabel.setTextColor(theme.secondaryColor(this))
        binding.tvPingYahooLabel.setTextColor(theme.secondaryColor(this))
        binding.tvPingMicrosoftLabel.setTextColor(theme.secondaryColor(this))
        binding.cardCheck.setCardBackgroundColor(theme.cardColor(this))
        binding.ivCheckIcon.setColorFilter(theme.primaryColor(this))
        binding.tvCheckTitle.setTextColor(theme.primaryColor(this))
        binding.tvDynamicIpLabel.setTextColor(theme.secondaryColor(this))
        binding.tvAnnounceIpLabel.setTextColor(theme.secondaryColor(this))
        binding.tvWebsitesLabel.setTextColor(theme.secondaryColor(this))
        binding.cardTools.setCardBackgroundColor(theme.cardColor(this))
        binding.ivSecondTool.setColorFilter(theme.primaryColor(this))
        binding.tvSecondTool.setTextColor(theme.primaryColor(this))
        binding.ivFirstTool.setColorFilter(theme.primaryColor(this))
        binding.tvFirstTool.setTextColor(theme.primaryColor(this))
        binding.ivThirdTool.setColorFilter(theme.primaryColor(this))
        binding.tvThirdTool.setTextColor(theme.primaryColor(this))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag is already in place while the base class runs its
        // own onCreate.
        contentEnabled = false
        super.onCreate(savedInstanceState)

        // Inside this apply block, unqualified names resolve to the binding's views, so the
        // activity has to be passed as this@NetworkReportActivity.
        binding = NetworkReportBinding.inflate(layoutInflater).apply {
            setContentView(root)

            // The enter_from key is only added when the extra exists, so a launch without it logs
            // the event with network_connected alone.
            val from = intent.getStringExtra("enter_from")
            var params = mutableMapOf<String, String>()
            if (from != null) {
                params["enter_from"] = from
            }
            // Always logged as the string "false", whatever the actual connection state is.
            params["network_connected"] = false.toString()
            FlurryAgent.logEvent("network_diagnostic", params)

            ivBack.setOnClickListener(ReportClickListener(0, this@NetworkReportActivity))
            // Each networkName value replaces the progress text and reveals the done icon; nothing
            // here hides the icon again.
            val progressObserver = Observer<String> { progress ->
                binding.tvProgress.text = progress
                binding.ivProgressDone.visibility = View.VISIBLE
            }
            viewModel.networkName.observe(
                this@NetworkReportActivity,
                progressObserver
            )
            // True shows the detect spinner, false sets it GONE so it also gives up its layout
            // space.
            val testDetectVisibleObserver = Observer<Boolean> { visible ->
                val visibility = if (visible) View.VISIBLE else View.GONE
                binding.ivDetectLoading.visibility = visibility
            }
            viewModel.isTesting.observe(
                this@NetworkReportActivity,
                testDetectVisibleObserver
            )
            // Maps each reachability Boolean to a string resource, for example googleReachable
            // true puts network_result_success in tvDynamicIp and hides pbDynamicIp.
            val checkDynamicIPObserver = Observer<Boolean> { valid ->
                binding.tvDynamicIp.text = getString(if (valid) R.string.network_result_success else R.string.network_result_failed)
                binding.pbDynamicIp.visibility = View.GONE
            }
            viewModel.googleReachable.observe(
                this@NetworkReportActivity,
                checkDynamicIPObserver
            )
            val checkAnnounceIPObserver = Observer<Boolean> { valid ->
                binding.tvAnnounceIp.text = getString(if (valid) R.string.network_result_success else R.string.network_result_failed)
                binding.pbAnnounceIp.visibility = View.GONE
            }
            viewModel.facebookReachable.observe(
                this@NetworkReportActivity,
                checkAnnounceIPObserver
            )
            val checkWebsitesObserver = Observer<Boolean> { valid ->
                binding.tvWebsites.text = getString(if (valid) R.string.network_result_success else R.string.network_result_failed)
                binding.pbWebsites.visibility = View.GONE
            }
            viewModel.tiktokReachable.observe(
                this@NetworkReportActivity,
                checkWebsitesObserver
            )

            // Driven by testFinished: true shows ivDownloadLoading, false removes it.
            val testDownloadVisibleObserver = Observer<Boolean> { visible ->
                val visibility = if (visible) View.VISIBLE else View.GONE
                binding.ivDownloadLoading.visibility = visibility
            }
            viewModel.testFinished.observe(
                this@NetworkReportActivity,
                testDownloadVisibleObserver
            )

            // The five string results go to fixed rows: pingResult to tvDownloadSpeed,
            // downloadResult to tvUploadSpeed, uploadResult to tvPingGoogle, jitterResult to
            // tvPingYahoo and latencyResult to tvPingMicrosoft. Each row's progress bar goes GONE
            // on its first value and is not shown again here.
            val downloadSpeedObserver = Observer<String> { speed ->
                binding.tvDownloadSpeed.text = speed
                binding.pbDownloadSpeed.visibility = View.GONE
            }
            viewModel.pingResult.observe(this@NetworkReportActivity, downloadSpeedObserver)

            val uploadSpeedObserver = Observer<String> { speed ->
                binding.tvUploadSpeed.text = speed
                binding.pbUploadSpeed.visibility = View.GONE
            }
            viewModel.downloadResult.observe(this@NetworkReportActivity, uploadSpeedObserver)

            val pingGoogleObserver = Observer<String> { ping ->
                binding.tvPingGoogle.text = ping
                binding.pbPingGoogle.visibility = View.GONE
            }
            viewModel.uploadResult.observe(this@NetworkReportActivity, pingGoogleObserver)

            val pingYahooObserver = Observer<String> { ping ->
                binding.tvPingYahoo.text = ping
                binding.pbPingYahoo.visibility = View.GONE
            }
            viewModel.jitterResult.observe(this@NetworkReportActivity, pingYahooObserver)

            val pingMicrosoftObserver = Observer<String> { ping ->
                binding.tvPingMicrosoft.text = ping
                binding.pbPingMicrosoft.visibility = View.GONE
            }
            viewModel.latencyResult.observe(this@NetworkReportActivity, pingMicrosoftObserver)

            // Each listener receives an integer and this activity; the handling itself lives in
            // those listener classes.
            llSecondTool.setOnClickListener(ClearClickListener(0, this@NetworkReportActivity))
            llFirstTool.setOnClickListener(com.facebook.login.h_2(1, this@NetworkReportActivity))
            llThirdTool.setOnClickListener(ClickRouter(0, this@NetworkReportActivity))
            ivFeedback.setOnClickListener(FeedbackHandler(1, this@NetworkReportActivity))
            // Started only after every observer above is registered. Because the runner uses
            // viewModelScope, its work is cancelled when the view model is cleared, not when the
            // activity is destroyed.
            StartTestRunner(viewModel.viewModelScope, viewModel).start()

            // The ad goes into the tools card, so onResume re-checks that same card.
            loadAd(cardTools, false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-evaluated on every resume, since the VPN can connect or disconnect while the user is
        // away from this screen.
        binding.llVpnConnected.visibility = if (V2RayReceiverManager.isConnected()) View.VISIBLE else View.GONE
        updateAdVisibility(binding.cardTools)
    }

    companion object {
        const val NO_FLAGS: Int = 0
    }
}
