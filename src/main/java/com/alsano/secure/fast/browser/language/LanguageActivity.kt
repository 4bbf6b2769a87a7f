/*
 * Shows a themed list of app languages inside a card layout that also holds an ad slot. onCreate
 * builds the view binding by hand, reads the launching intent to decide whether the back icon or
 * the badge is shown, and fills the adapter with a fixed list. The entry whose code matches the
 * current locale value is marked as selected. applyTheme pushes colors into the views and into
 * adapter fields that are read when rows are bound. The actionFrom value set in onCreate also
 * decides whether a back press leaves the screen.
 */
package com.alsano.secure.fast.browser.language

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads5.AdCardActivity
import app.browser.ui.MultiClickListener
import app.clicks.LanguageItemClickListener
import app.databinding.CardLayoutBinding
import app.languages.LanguageComparator
import app.languages.LanguageItem
import app.listeners4.NavigationClickListener
import theme.AppTheme
import com.alsano.secure.fast.browser.R

class LanguageActivity : AdCardActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Starts empty; its rows come from setList at the end of onCreate, and applyTheme writes its
     * two color fields.
     */
    private val adapter = LanguageAdapter(ArrayList())

    private lateinit var binding: CardLayoutBinding

    /** Where this screen was opened from **/
    var actionFrom = "action_from_settings"

    /**
     * Each color is read from this activity's theme; the adapter fields only affect rows bound
     * after this call, since nothing here asks the adapter to rebind.
     */
    override fun applyTheme(theme: AppTheme) {
        binding.content.setBackgroundColor(theme.getBackgroundColor(this@LanguageActivity))
        binding.image.setColorFilter(theme.getForegroundColor(this@LanguageActivity))
        binding.badge.setColorFilter(theme.getForegroundColor(this@LanguageActivity))
        binding.label.setTextColor(theme.getForegroundColor(this@LanguageActivity))
        adapter.textColor = theme.getForegroundColor(this@LanguageActivity)
        adapter.cardBackgroundColor = theme.getSurfaceColor(this@LanguageActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        contentEnabled = false
        super.onCreate(savedInstanceState)
        // The layout is inflated with no parent and each required view is looked up by ID, so a
        // layout missing one of them fails at once with a NullPointerException rather than through
        // a later null access.
        val viewRoot = layoutInflater.inflate(R.layout.card_layout, null, false)
        // Same failure as generated view binding when the layout lacks a view
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: ".plus(viewRoot.resources.getResourceName(id)))
        val btnBack: AppCompatImageView = viewRoot.findViewById(R.id.back_icon) ?: throw missingView(R.id.back_icon)
        val badge: AppCompatImageView = viewRoot.findViewById(R.id.dataimg) ?: throw missingView(R.id.dataimg)
        // The guideline and the main container are fetched only to confirm they exist; the results
        // are not kept.
        viewRoot.findViewById<Guideline>(R.id.guideline) ?: throw missingView(R.id.guideline)
        val card: CardView = viewRoot.findViewById(R.id.card) ?: throw missingView(R.id.card)
        val recyclerView: RecyclerView = viewRoot.findViewById(R.id.list) ?: throw missingView(R.id.list)
        val root = viewRoot as ConstraintLayout
        viewRoot.findViewById<ConstraintLayout>(R.id.main) ?: throw missingView(R.id.main)
        val title: AppCompatTextView = viewRoot.findViewById(R.id.tv_title) ?: throw missingView(R.id.tv_title)
        // The inflated root is passed for two of the constructor parameters.
        binding = CardLayoutBinding(root, btnBack, badge, card, recyclerView, root, title)
        setContentView(root)

        // A missing intent or extra falls back to the settings value, which shows the back icon,
        // hides the badge and lets a back press close the screen.
        actionFrom = intent?.getStringExtra("key_action_from") ?: "action_from_settings"

        if (actionFrom == "action_from_settings") {
            binding.image.visibility = View.VISIBLE
            binding.badge.visibility = View.GONE
        } else {
            binding.image.visibility = View.GONE
            binding.badge.visibility = View.VISIBLE
        }

        binding.image.setOnClickListener(NavigationClickListener(4, this))

        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.itemAnimator = DefaultItemAnimator()
        binding.list.adapter = adapter

        adapter.setOnItemClickListener(LanguageItemClickListener(this))

        // English sits at index 0, the index that DEFAULT_FLAG names as the fallback choice.
        val list = arrayListOf(
            LanguageItem(getString(R.string.lang_en), "en", R.drawable.flag_en),
            LanguageItem(getString(R.string.lang_es), "es", R.drawable.flag_es),
            LanguageItem(getString(R.string.lang_pt), "pt", R.drawable.flag_pt),
            LanguageItem(getString(R.string.lang_id), "id", R.drawable.flag_id),
            LanguageItem(getString(R.string.lang_fr), "fr", R.drawable.flag_fr),
            LanguageItem(getString(R.string.lang_ar), "ar", R.drawable.flag_ar),
            LanguageItem(getString(R.string.lang_de), "de", R.drawable.flag_de),
            LanguageItem(getString(R.string.lang_fa), "fa", R.drawable.flag_fa),
            LanguageItem(getString(R.string.lang_hi), "hi", R.drawable.flag_hi),
            LanguageItem(getString(R.string.lang_ja), "ja", R.drawable.flag_ja),
            LanguageItem(getString(R.string.lang_ko), "ko", R.drawable.flag_ko),
            LanguageItem(getString(R.string.lang_ms), "ms", R.drawable.flag_my),
            LanguageItem(getString(R.string.lang_ru), "ru", R.drawable.flag_ru),
            LanguageItem(getString(R.string.lang_th), "th", R.drawable.flag_th),
        )
        // Each item's code is compared with this value, and the matching item, if any, is marked
        // selected and given order 1000 before sorting.
        val locale = androidx.databinding.a_2.m()
        var hasLanguage = false
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.code != locale) {
                // Indonesian may be reported as either "in" or "id"
                var code = item.code
                // Example: if locale is "in", the "id" item's code becomes "in" here and matches,
                // so Indonesian is still selected.
                if (code == "in") {
                    code = "id"
                } else if (code == "id") {
                    code = "in"
                }
                if (code != locale) continue
            }
            item.selected = true
            item.order = 1000
            hasLanguage = true
        }
        // With no match nothing is sorted and English is selected in the declared order; with a
        // match the list is sorted with LanguageComparator.
        if (!hasLanguage) {
            list[DEFAULT_FLAG].selected = true
        } else {
            if (list.size > 1) list.sortWith(LanguageComparator())
        }
        adapter.setList(list)
        binding.badge.setOnClickListener(MultiClickListener(2, this))
        loadAd(binding.card, true)
    }

    /**
     * A back press is ignored unless the screen was opened from settings.
     */
    override fun onBackPressed() {
        if (actionFrom == "action_from_settings") {
            super.onBackPressed()
        }
    }

    /**
     * Ad visibility in the card is checked again on every return to this screen.
     */
    override fun onResume() {
        super.onResume()
        updateAdVisibility(binding.card)
    }
}
