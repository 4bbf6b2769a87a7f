/*
 * Opens a network speed test site in a themed WebView screen and logs an analytics event on entry.
 * It follows the same `onCreate` order as the DNS screen: inflate the binding, log the event, set
 * up the button listeners, configure and load the page, then clear the ad place cache. No
 * WebViewClient is set here, so no script runs after the page loads.
 */
package com.alsano.secure.fast.browser.boost.network

import ads3.AdManager
import android.os.Bundle
import android.webkit.WebSettings
import base.BaseActivity
import app.ui.callbacks.SwitchClickListener
import clicks.NetworkClickListener
import com.flurry.android.FlurryAgent
import theme.AppTheme
import app.databinding.WebPageLayoutBinding

class NetworkSpeedActivity : BaseActivity() {
    /**
     * Assigned in `onCreate` before anything themes or loads the page.
     */
    lateinit var binding: WebPageLayoutBinding

    override fun applyTheme(theme: AppTheme) {
        with(binding) {
            toolbar.setBackgroundColor(theme.getBackgroundColor(this@NetworkSpeedActivity))
            backButton.setColorFilter(theme.getTintColor(this@NetworkSpeedActivity))
            forwardButton.setColorFilter(theme.getTintColor(this@NetworkSpeedActivity))
            urlText.setTextColor(theme.getTintColor(this@NetworkSpeedActivity))
        }
    }

    fun setupWebView() {
        // Same settings as the DNS screen, but without a page-finished hook.
        val settings = binding.webView.settings
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.displayZoomControls = true
        settings.setSupportZoom(true)
        settings.allowContentAccess = true
        settings.allowFileAccess = true
        settings.domStorageEnabled = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING;
        binding.webView.loadUrl("https://fast.com")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before `super.onCreate` so the base activity uses it during setup.
        contentEnabled = false
        super.onCreate(savedInstanceState)
        binding = WebPageLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val from = intent.getStringExtra("enter_from")
        // `enter_from` is added only when present. `network_connected` is always "false".
        val map = mutableMapOf<String, String>()
        if (from != null) {
            map["enter_from"] = from
        }
        map["network_connected"] = false.toString()
        FlurryAgent.logEvent("network_speed_test", map)
        // Back and forward both use argument 1, with different listener classes.
        binding.backButton.setOnClickListener(
            NetworkClickListener(
                1,
                this
            )
        )
        binding.forwardButton.setOnClickListener(
            SwitchClickListener(
                1,
                this
            )
        )
        setupWebView()
        // Every visit to this screen drops all cached ad places.
        AdManager.getInstance().clearAllPlaceCache()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
