/*
 * Shows a native ad in a CardView the same way as AdCardActivity, except that the ad view always
 * uses layout 12 and is built from requireContext, which throws if the fragment is not attached.
 * updateAdVisibility relies on adView having been set, normally by loadAd, otherwise it hides the
 * card.
 */
package app.ads5

import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import ads3.AdManager
import base.BaseFragment
import com.facebook.appevents.n_2
import com.alsano.secure.fast.browser.audience.nativeads.small.NativeAdView
import app.data.AppPreferences
import theme.AppTheme

abstract class AdCardFragment : BaseFragment() {
    companion object {
        const val INITIAL_STATE = 0
    }

    @JvmField
    var adView: NativeAdView? = null

    override fun onAdsPause() {}

    override fun applyTheme(myAppTheme: AppTheme) {
        // A stored theme of 0 (light) selects ad theme 0, the light colours; any other stored
        // value selects ad theme 1, the same mapping loadAd uses.
        adView?.setAdTheme(if (AppPreferences.getInstance().getInt("key_current_theme") == 0) 0 else 1)
    }

    fun loadAd(adCard: CardView?, isFloatAd: Boolean) {
        adCard ?: return

        val adTheme = if (AppPreferences.getInstance()
                .getInt("key_current_theme") == 0
        ) 0 else 1
        adView = com.alsano.secure.fast.browser.audience.nativeads.small.NativeAdView(
            requireContext(), adTheme, 12
        )
        // Removing old children first keeps only the newly created ad view in the card across
        // repeated loads.
        adCard.removeAllViews()

        val layoutParams = adCard.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        adCard.layoutParams = layoutParams

        adView!!.setOnAdsCallback(n_2())
        adCard.addView(adView)
    }

    fun updateAdVisibility(adCard: CardView?) {
        adCard ?: return

        // The connection cache is cleared only after a refresh, never when the card is hidden.
        if (adView != null) {
            adCard.visibility = View.VISIBLE
            adView!!.refreshAd()
            AdManager.getInstance().clearHomeLevelConnCache()
        } else {
            adCard.visibility = View.GONE
        }
    }
}
