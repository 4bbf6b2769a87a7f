package app.clicks

import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import app.data.AppPreferences
import app.languages.LanguageItem
import com.alsano.secure.fast.browser.language.LanguageActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * A tap on a language selects it alone and keeps its code as the app's language, which the
 * confirm button then applies; opened from settings, where no confirm shows, the tap applies it.
 */
class LanguageItemClickListener(val activity: LanguageActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only LanguageItem entries are kept, so position picks the tapped row only while every
        // adapter entry is a LanguageItem.
        val items = adapter.data.filterIsInstance<LanguageItem>()
        // This leaves exactly one item selected and clears the one chosen before.
        items.forEachIndexed { index, item -> item.selected = index == position }
        AppPreferences.putSecureString("key_locale_language_code", items[position].code)
        // Two rows change (the old choice and the new one), so the whole list is redrawn.
        adapter.notifyDataSetChanged()
        if (activity.actionFrom == "action_from_settings") {
            // The flag is written before the locale is applied, because applying it can recreate
            // the activity.
            AppPreferences.getInstance().preferences.edit().putBoolean("key_has_set_language", true).apply()
            // forLanguageTags reads a comma-separated tag list, so a single stored code gives a
            // one-entry list.
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(items[position].code))
        }
    }
}
