/*
 * Shows a native ad inside a CardView. loadAd puts a new ad view into the card, and
 * updateAdVisibility later shows and refreshes it, or hides the card when adView is null. The
 * shared adView field links these calls with applyTheme, so unless a subclass sets it, loadAd must
 * run before updateAdVisibility or the card stays hidden.
 */
package app.ads5

import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import ads3.AdManager
import base.BaseActivity
import com.facebook.appevents.o_2
import com.alsano.secure.fast.browser.audience.nativeads.small.NativeAdView
import app.data.AppPreferences
import theme.AppTheme

abstract class AdCardActivity : BaseActivity() {
    companion object {
        const val INITIAL_STATE = 0
    }

    @JvmField
    var adView: NativeAdView? = null

    final override fun onAdsPause() {}

    override fun applyTheme(myAppTheme: AppTheme) {
        // A stored theme of 0 (light) selects ad theme 0, the light colours; any other stored
        // value selects ad theme 1, matching loadAd.
        adView?.setAdTheme(if (AppPreferences.getInstance().getInt("key_current_theme") == 0) 0 else 1)
    }

    fun loadAd(adCard: CardView?, isFloatAd: Boolean) {

        adCard ?: return

        val layout = if (isFloatAd) 11 else 12
        val adTheme = if (AppPreferences.getInstance()
                .getInt("key_current_theme") == 0
        ) 0 else 1
        // Every call replaces adView with a new instance and empties the card first, so repeated
        // calls leave only this one ad view in it.
        adView = NativeAdView(this, adTheme, layout)
        adCard.removeAllViews()

        // The card must already have layout params; its height is forced to wrap content so the
        // card fits the ad.
        val layoutParams = adCard.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        adCard.layoutParams = layoutParams

        adView!!.setOnAdsCallback(o_2())
        adCard.addView(adView)
    }

    fun updateAdVisibility(adCard: CardView?) {
        adCard ?: return

        if (adView != null) {
            adCard.visibility = View.VISIBLE
            adView!!.refreshAd()
            AdManager.getInstance().clearHomeLevelConnCache()
        } else {
            adCard.visibility = View.GONE
        }
    }
}
