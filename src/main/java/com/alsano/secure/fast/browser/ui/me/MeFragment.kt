/*
 * Builds the "me" screen: it inflates a view binding, colours its cards from an AppTheme, shows
 * proxy status for the current server and wires a click listener to each card. The binding exists
 * only between onCreateView and onDestroyView, and every other method reaches views through it
 * with !!, so they all need the view to be alive. onViewCreated sets up the listeners and the
 * open-count and version labels once. onResume refreshes the connection section each time the
 * screen returns, and applyTheme can repaint every coloured view whenever the theme changes.
 */
package com.alsano.secure.fast.browser.ui.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseFragment
import app.browser.ui.MultiClickListener
import app.browser.ui.SwitchClickListener
import clicks.VersionClickListener
import clicks.ReportClickListener
import app.databinding.FragmentMeBinding
import app.listeners3.ClickHandler
import callbacks.ClickCallback
import app.listeners4.ShareAppClickListener
import app.listeners4.NavigationClickListener
import app.listeners4.OptionClickListener
import app.listeners2.ClickHandler as MenuClickListener
import app.listeners4.ItemClickListener
import app.listeners5.ClickAction
import app.listeners4.ItemClickListener as DownloadClickListener
import app.listeners4.ActionClickListener
import app.data.AppPreferences
import theme.AppTheme
import util.AppUtils
import app.vpn.ConfigCenter
import app.vpn2.V2RayReceiverManager
import app.utils.CountryFlags
import com.alsano.secure.fast.browser.R

class MeFragment : BaseFragment() {

    /**
     * Holds the inflated views; it is non-null only from onCreateView until onDestroyView, which
     * clears it.
     */
    @JvmField
    var binding: FragmentMeBinding? = null
    @JvmField
    var pageIndex = 0
    @JvmField
    val clickTimes = LongArray(3)

    /**
     * Inflates without attaching to container, because the fragment system adds the returned root
     * view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Drops the binding so the fragment does not keep the destroyed view tree.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Returns early when the fragment has no context, since every colour lookup needs one;
     * otherwise it also needs a live binding.
     */
    override fun applyTheme(myAppTheme: AppTheme) {
        val context = context ?: return
        binding!!.rootScrollView.setBackgroundColor(myAppTheme.getBackgroundColor(context))
        binding!!.titleText.setTextColor(myAppTheme.getTextColor(context))
        binding!!.openCountText.setTextColor(myAppTheme.getTextColor(context))
        binding!!.openCountCard.setCardBackgroundColor(myAppTheme.getCardColor(context))
        binding!!.navigationCard.setCardBackgroundColor(myAppTheme.getCardColor(context))
        binding!!.navigationIcon.setColorFilter(myAppTheme.getTextColor(context))
        binding!!.navigationText.setTextColor(myAppTheme.getTextColor(context))

        binding!!.downloadCard.setCardBackgroundColor(myAppTheme.getCardColor(context))
        binding!!.downloadIcon.setColorFilter(myAppTheme.getTextColor(context))
        binding!!.downloadText.setTextColor(myAppTheme.getTextColor(context))

        binding!!.switchCard.setCardBackgroundColor(myAppTheme.getCardColor(context))
        binding!!.switchIcon.setColorFilter(myAppTheme.getTextColor(context))
        binding!!.switchText.setTextColor(myAppTheme.getTextColor(context))

        binding!!.multiCard.setCardBackgroundColor(myAppTheme.getCardColor(context))
        binding!!.multiIcon.setColorFilter(myAppTheme.getTextColor(context))
        binding!!.multiText.setTextColor(myAppTheme.getTextColor(context))

        binding!!.themeCard.setCardBackgroundColor(myAppTheme.getCardColor(context))
        // A colour state list, not a single colour, is used for the theme entry so its icon and
        // text can change with the selected state set just below.
        val textColorStateList = context.getColorStateList(myAppTheme.getTabTextColorRes(context))
        binding!!.themeIcon.imageTintList = textColorStateList
        binding!!.themeText.setTextColor(textColorStateList)
        // The theme entry is shown as selected while theme 1 is active
        if (AppPreferences.getInstance().getInt("key_current_theme") == 1) {
            binding!!.themeCard.isSelected = true
            binding!!.themeIcon.isSelected = true
            binding!!.themeText.isSelected = true
        }else {
            // The flags are cleared explicitly because views keep their selected state between
            // calls, so switching away from theme 1 would otherwise leave the entry highlighted.
            binding!!.themeCard.isSelected = false
            binding!!.themeIcon.isSelected = false
            binding!!.themeText.isSelected = false
        }
        binding!!.reportCard.setCardBackgroundColor(myAppTheme.getCardColor(context))
        binding!!.reportIcon.setColorFilter(myAppTheme.getTextColor(context))
        binding!!.reportText.setTextColor(myAppTheme.getTextColor(context))

        binding!!.itemCard.setCardBackgroundColor(myAppTheme.getCardColor(context))
        binding!!.itemIcon.setColorFilter(myAppTheme.getTextColor(context))
        binding!!.itemText.setTextColor(myAppTheme.getTextColor(context))

        binding!!.actionCard.setCardBackgroundColor(myAppTheme.getCardColor(context))
        binding!!.actionIcon.setColorFilter(myAppTheme.getTextColor(context))
        binding!!.actionText.setTextColor(myAppTheme.getTextColor(context))

        binding!!.shareAppCard.setCardBackgroundColor(myAppTheme.getCardColor(context))
        binding!!.shareAppText.setTextColor(myAppTheme.getTextColor(context))

        binding!!.optionCard.setCardBackgroundColor(myAppTheme.getCardColor(context))
        binding!!.optionText.setTextColor(myAppTheme.getTextColor(context))

        binding!!.menuCard.setCardBackgroundColor(myAppTheme.getCardColor(context))
        binding!!.menuText.setTextColor(myAppTheme.getTextColor(context))

        binding!!.callbackCard.setCardBackgroundColor(myAppTheme.getCardColor(context))
        binding!!.callbackText.setTextColor(myAppTheme.getTextColor(context))

        // This card takes the secondary card colour rather than the normal card colour used for
        // every other card above.
        binding!!.secondaryCard.setCardBackgroundColor(myAppTheme.getSecondaryCardColor(context))
    }

    /**
     * Runs on every return to the screen, so the proxy status reflects changes made elsewhere
     * while this screen was hidden.
     */
    override fun onResume() {
        super.onResume()
        val currentServer = ConfigCenter.getInstance().currentServer
        // With no current server nothing is updated, and the connection views keep whatever they
        // last showed.
        if (currentServer != null) {
            binding!!.serverFlagIcon.setImageResource(CountryFlags.getFlagResId(currentServer.countryCode))
            // When connected, the icon is selected, the "on" title is shown and the plain server
            // name is used.
            if (V2RayReceiverManager.isConnected()) {
                binding!!.connectionIcon.isSelected = true
                binding!!.connectionTitleText.text = getString(R.string.me_proxy_title_on)
                binding!!.connectionHintText.text = getString(R.string.speed_protected)
                val serverName = currentServer.name
                binding!!.serverNameText.text = serverName
            } else {
                // When not connected, the default title and description are shown, and the server
                // name comes from getDisplayName() instead of name.
                binding!!.connectionTitleText.text = getString(R.string.me_proxy_title)
                binding!!.connectionHintText.text = getString(R.string.me_proxy_desc)
                val serverName = currentServer.getDisplayName()
                binding!!.serverNameText.text = serverName
                binding!!.connectionIcon.isSelected = false
            }
        }
    }

    /**
     * Runs after onCreateView, so the binding is set; each card gets its own listener, built from
     * a number and this fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.clickHandlerLayout.setOnClickListener(ClickHandler(3, this))
        binding!!.switchCard.setOnClickListener(SwitchClickListener(2, this))
        binding!!.navigationCard.setOnClickListener(NavigationClickListener(5, this))
        binding!!.downloadCard.setOnClickListener(DownloadClickListener(4, this))
        binding!!.multiCard.setOnClickListener(MultiClickListener(3, this))
        binding!!.actionCard.setOnClickListener(ActionClickListener(4, this))
        binding!!.shareAppCard.setOnClickListener(ShareAppClickListener(4, this))
        binding!!.optionCard.setOnClickListener(OptionClickListener(4, this))
        binding!!.menuCard.setOnClickListener(
            MenuClickListener(
                4,
                this
            )
        )
        binding!!.itemCard.setOnClickListener(ItemClickListener(4, this))
        binding!!.reportCard.setOnClickListener(ReportClickListener(2, this))
        binding!!.callbackCard.setOnClickListener(ClickCallback(4, this))

        // Read once per view creation, so the count card does not refresh in onResume.
        val nonBrowserFeedbackCount =
            AppPreferences.getInstance().getInt("key_browser_open_count")
        // The count card is only shown once the browser has been opened
        val countCardVisibility =
            if (nonBrowserFeedbackCount > 0) View.VISIBLE else View.GONE
        // A stored value of 0 hides the card, while 5 shows it with the text formatted from
        // me_protect and 5.
        binding!!.openCountCard.visibility = countCardVisibility
        binding!!.openCountText.text =
            getString(R.string.me_protect, nonBrowserFeedbackCount)


        // The version label is "v" followed by the version name, so a version name of 1.2 shows as
        // "v1.2".
        val versionText = "v" + AppUtils.getVersionName()
        binding!!.versionLabel.text = versionText
        binding!!.versionLabel.setOnClickListener(VersionClickListener(3, this))

        // The theme card gets its listener last, after the version label, independent of the
        // applyTheme colouring.
        binding!!.themeCard.setOnClickListener(ClickAction(2, this))
    }

    companion object {
        /**
         * Constant value 0, kept in the companion object so it can be read without an instance.
         */
        const val NO_POSITION = 0
    }
}
