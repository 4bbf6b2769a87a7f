/*
 * Opens a DNS leak test site in a themed WebView screen and records an analytics event when the
 * screen is entered. In `onCreate`, the binding is inflated, an event is logged with where the
 * user came from, and the toolbar buttons get their listeners. The WebView is then configured and
 * loaded, and the ad place cache is cleared.
 */
package com.alsano.secure.fast.browser.boost.network

import options.DownloadClickListener
import ads3.AdManager
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import base.BaseActivity
import com.flurry.android.FlurryAgent
import theme.AppTheme
import app.databinding.WebPageLayoutBinding
import app.listeners4.MetaScriptCallback
import app.listeners4.NavigationClickListener

class NetworkDNSActivity : BaseActivity() {

    /**
     * Assigned in `onCreate`. It must be set before `applyTheme` or `setupWebView` read it.
     */
    lateinit var binding: WebPageLayoutBinding
    override fun applyTheme(theme: AppTheme) {
        with(binding) {
            toolbar.setBackgroundColor(theme.getBackgroundColor(this@NetworkDNSActivity))
            backButton.setColorFilter(theme.getTintColor(this@NetworkDNSActivity))
            forwardButton.setColorFilter(theme.getTintColor(this@NetworkDNSActivity))
            urlText.setTextColor(theme.getTintColor(this@NetworkDNSActivity))
        }

    }

    fun setupWebView() {
        // Enables JavaScript, DOM storage, file and content access and zoom, and fits wide pages
        // to the screen.
        val settings = binding.webView.settings
        settings.javaScriptEnabled = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.displayZoomControls = true
        settings.setSupportZoom(true)
        settings.allowContentAccess = true
        settings.allowFileAccess = true
        settings.domStorageEnabled = true
        val webViewClient: WebViewClient = object : WebViewClient() {
            // After every page load, including in-site navigations, a script defining `addMeta` is
            // evaluated. Its result goes to `MetaScriptCallback`.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                binding.webView.evaluateJavascript(
                    "function addMeta(){ let meta = document.createElement('meta'); " +
                            "meta.name='viewport'; " +
                            "meta.content='width=device-width,initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, user-scalable=no'; " +
                            "document.getElementsByTagName('head')[0].appendChild(meta); }",
                    MetaScriptCallback(this@NetworkDNSActivity)
                )
            }
        }
        binding.webView.webViewClient = webViewClient
        binding.webView.loadUrl("https://www.dnsleaktest.com")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before `super.onCreate` so the base activity sees the value during its own setup.
        contentEnabled = false
        super.onCreate(savedInstanceState)
        binding = WebPageLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The event always carries `network_connected` as "false". It carries `enter_from` only
        // when the launching intent supplied it.
        val from = intent.getStringExtra("enter_from")
        val map = mutableMapOf<String, String>()
        if (from != null) {
            map["enter_from"] = from
        }
        map["network_connected"] = false.toString()
        FlurryAgent.logEvent("network_dns_test", map)
        // Back and forward take different listener classes with different integer arguments.
        binding.backButton.setOnClickListener(
            NavigationClickListener(
                0,
                this
            )
        )
        binding.forwardButton.setOnClickListener(
            DownloadClickListener(
                1,
                this
            )
        )
        // Runs after `setContentView`, because it uses the inflated binding.
        setupWebView()
        // Clears every ad place cache each time this screen is created.
        AdManager.getInstance().clearAllPlaceCache()

    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
