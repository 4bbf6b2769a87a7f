/*
 * Shows the device's public IP and geolocation details next to a map in a WebView, and hosts a
 * native ad in the info card. At creation it logs an analytics event, registers observers on three
 * view-model LiveData streams and only then calls setupWebView, which loads the base map and asks
 * the view model to look up the IP. Location results re-center the map. Either of two IP result
 * types fills the same text views, so whichever arrives last is what is shown. applyTheme recolors
 * the views, and onResume refreshes the connection-dependent button and the ad card.
 */
package com.alsano.secure.fast.browser.boost.network

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import app.ads5.AdCardActivity
import com.flurry.android.FlurryAgent
import databinding.ActivityNetworkLocationBinding
import java.util.TimeZone
import theme.AppTheme
import app.network.performance.NetworkLocationViewModel
import app.vpn2.V2RayReceiverManager

class NetworkLocationActivity : AdCardActivity() {

    /**
     * Obtained through the androidx viewModels delegate, so the same instance outlives
     * configuration changes and keeps its LiveData values.
     */
    private val viewModel: NetworkLocationViewModel by viewModels()
    private lateinit var binding: ActivityNetworkLocationBinding


    /**
     * Public way to repeat the map load and the IP lookup without changing anything else.
     */
    fun reloadLocation() = setupWebView()

    /**
     * Labels, icons and the header take the primary color, value texts the secondary color, and
     * cards the card background color.
     */
    override fun applyTheme(theme: AppTheme) {
        binding.rootLayout.setBackgroundColor(theme.backgroundColor(this))

        binding.backButton.setColorFilter(theme.primaryColor(this))
        binding.shareButton.setColorFilter(theme.primaryColor(this))
        binding.titleText.setTextColor(theme.primaryColor(this))

        binding.ipCard.setCardBackgroundColor(theme.cardBgColor(this))
        binding.locationCard.setCardBackgroundColor(theme.cardBgColor(this))
        binding.cardOne.setCardBackgroundColor(theme.cardBgColor(this))
        binding.cardTwo.setCardBackgroundColor(theme.cardBgColor(this))
        binding.cardThree.setCardBackgroundColor(theme.cardBgColor(this))
        binding.cardFour.setCardBackgroundColor(theme.cardBgColor(this))

        binding.ipLabel.setTextColor(theme.primaryColor(this))
        binding.ipValue.setTextColor(theme.secondaryColor(this))

        binding.regionLabel.setTextColor(theme.primaryColor(this))
        binding.regionValue.setTextColor(theme.secondaryColor(this))

        binding.cityLabel.setTextColor(theme.primaryColor(this))
        binding.cityValue.setTextColor(theme.secondaryColor(this))
        binding.countryLabel.setTextColor(theme.primaryColor(this))
        binding.countryValue.setTextColor(theme.secondaryColor(this))

        binding.lngLabel.setTextColor(theme.primaryColor(this))
        binding.lngValue.setTextColor(theme.secondaryColor(this))
        binding.latLabel.setTextColor(theme.primaryColor(this))
        binding.latValue.setTextColor(theme.secondaryColor(this))
        binding.infoCard.setCardBackgroundColor(theme.cardBgColor(this))
        binding.iconOne.setColorFilter(theme.primaryColor(this))
        binding.postalLabel.setTextColor(theme.primaryColor(this))
        binding.iconTwo.setColorFilter(theme.primaryColor(this))

        binding.headerText.setTextColor(theme.primaryColor(this))
        binding.iconThree.setColorFilter(theme.primaryColor(this))
        binding.tzLabel.setTextColor(theme.primaryColor(this))
    }

    /**
     * JavaScript is enabled before loading so the map page's scripts can run. The base map is
     * shown first, then loadIp starts a lookup whose results come back through the observers
     * registered in onCreate.
     */
    private fun setupWebView() {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.loadUrl(viewModel.mapsUrl)
        viewModel.loadIp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate runs, so any read of it in the base class's onCreate
        // already sees false.
        contentEnabled = false
        super.onCreate(savedInstanceState)
        binding = ActivityNetworkLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Launching through start sets this to "from_home_frg". With no extra, only
        // network_connected goes into the event parameters.
        val sourceName = intent.getStringExtra(ENTER_FROM)
        val params = LinkedHashMap<String, String>()
        if (sourceName != null) {
            params[ENTER_FROM] = sourceName
        }
        params["network_connected"] = false.toString()
        FlurryAgent.logEvent("network_ip", params)

        binding.backButton.setOnClickListener { finish() }
        // TextUtils.isEmpty is true for both null and "", so the map keeps its current page until
        // a real coordinate string arrives.
        viewModel.locationLiveData.observe(this) { latLng ->
            if (!TextUtils.isEmpty(latLng)) {
                val url = viewModel.mapsCenterUrlFormat.format(latLng)
                binding.webView.loadUrl(url)
            }
        }

        // Writes the same views as the ipApiLiveData observer below, so the later emission
        // overwrites the earlier one.
        viewModel.ipInfoLiveData.observe(this) { bean ->
            binding.ipValue.text = bean.ip
            binding.regionValue.text = bean.region
            binding.cityValue.text = bean.city
            binding.countryValue.text = bean.country
            binding.latValue.text = bean.lat
            binding.lngValue.text = bean.lng
            binding.postalValue.text = bean.postal
            // Taken from the device rather than the lookup, as a short standard-time name such as
            // "PST".
            val displayName = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)
            binding.timezoneValue.text = displayName
        }

        viewModel.ipApiLiveData.observe(this) { bean ->
            binding.ipValue.text = bean.query
            binding.cityValue.text = bean.city
            binding.countryValue.text = bean.country
            binding.regionValue.text = bean.regionName
            // Numeric coordinates are turned into text with toString, for example 37.42 becomes
            // "37.42".
            binding.latValue.text = bean.lat.toString()
            binding.lngValue.text = bean.lon.toString()
            binding.postalValue.text = bean.zip
            binding.timezoneValue.text = bean.timezone
        }

        binding.shareButton.setOnClickListener {
            shareApp()
        }

        // The reload button is shown only while the V2Ray connection reports connected.
        binding.optionButton.visibility = if(V2RayReceiverManager.isConnected()) View.VISIBLE else View.GONE

        binding.optionButton.setOnClickListener {
            // Reloads the map and repeats the IP lookup, so the shown location can follow a
            // changed connection.
            setupWebView()
        }

        binding.actionButton.setOnClickListener {
            binding.actionButton.visibility = View.GONE
        }

        binding.itemButton.setOnClickListener {
            binding.actionButton.visibility = View.VISIBLE
        }


        // Called after all observers are attached, so the first results reach the views.
        setupWebView()

        // The info card holds a native ad (AdCardActivity).
        loadAd(binding.infoCard, false)

    }

    companion object Launcher {
        const val ZERO = 0
        /**
         * Used both as the intent extra key and as the analytics parameter name.
         */
        private const val ENTER_FROM = "enter_from"
        fun start(fragmentActivity: FragmentActivity) {
            val intent = Intent(fragmentActivity, NetworkLocationActivity::class.java)
            intent.putExtra(ENTER_FROM, "from_home_frg")
            fragmentActivity.startActivity(intent)
        }
    }
    /**
     * The connection can change while the screen is in the background, so the button visibility is
     * checked again here.
     */
    override fun onResume() {

        super.onResume()
        binding.optionButton.visibility = if(V2RayReceiverManager.isConnected()) View.VISIBLE else View.GONE
        updateAdVisibility(binding.infoCard)
    }


}
