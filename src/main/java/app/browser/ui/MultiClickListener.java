/*
 * Click listener shared by several screens, where an integer code given at construction picks the
 * behaviour and how the stored target is cast. The codes show a ClearHistoryDialogFragment,
 * forward a ThemeMenuFragment item click, apply a chosen app language and restart the main
 * activity, show a SettingsDialogFragment, or finish a DidInfoActivity. The target's real type
 * must match its code, or the cast fails on click.
 */
package app.browser.ui;

import android.content.Intent;
import android.view.View;

import com.alsano.secure.fast.browser.browser.activity.MainActivity;
import com.alsano.secure.fast.browser.language.LanguageActivity;
import com.alsano.secure.fast.browser.ui.me.MeFragment;
import com.alsano.secure.fast.browser.union.info.DidInfoActivity;

import app.browser.dialog.ClearHistoryDialogFragment;

import browser.menu.ThemeMenuFragment;

import app.settings.SettingsDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatDelegate;

import androidx.core.os.LocaleListCompat;

import app.data.AppPreferences;

public final class MultiClickListener implements View.OnClickListener {

  /**
   * Codes 0 to 3 select fixed actions; any other value falls through to finishing a
   * DidInfoActivity.
   */
  public final int action;

  public final Object target;

  public MultiClickListener(int action, Object target) {
    this.action = action;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    int action = this.action;
    Object target = this.target;
    switch (action) {
      case 0:
        MainActivity activity = (MainActivity) target;
        float hiddenY = MainActivity.hiddenTranslationY;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        new ClearHistoryDialogFragment().show(activity.getSupportFragmentManager(), "windows");
        activity.disableButtons();
        return;
      case 1:
        ThemeMenuFragment menu = (ThemeMenuFragment) target;
        int defaultValue = ThemeMenuFragment.defaultValue;
        Intrinsics.checkNotNullParameter(menu, "this$0");
        // The clicked view's id is what the share helper receives, so the menu's item views need
        // distinct ids; the menu is dismissed afterwards.
        menu.shareHelper.onItemClick(view.getId());
        menu.dismiss();
        return;
      case 2:
        LanguageActivity languageActivity = (LanguageActivity) target;
        int defaultFlag = LanguageActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(languageActivity, "this$0");
        // The flag is written with apply, which commits asynchronously, before the locale change
        // and restart below.
        AppPreferences.getInstance().preferences.edit().putBoolean("key_has_set_language", true).apply();
        LocaleListCompat locales = LocaleListCompat.forLanguageTags(androidx.databinding.a_2.m());
        Intrinsics.checkNotNullExpressionValue(locales, "forLanguageTags(currentLanguage)");
        AppCompatDelegate.setApplicationLocales(locales);
        // The extra tells the started main activity it was entered from the language screen, and
        // finishing afterwards ends this screen.
        Intent intent = new Intent(languageActivity, com.alsano.secure.fast.browser.MainActivity.class);
        intent.putExtra("enter_from", "from_language");
        languageActivity.startActivity(intent);
        languageActivity.finish();
        return;
      case 3:
        MeFragment fragment = (MeFragment) target;
        int noPosition = MeFragment.NO_POSITION;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Shown through the child fragment manager, so the dialog belongs to this fragment rather
        // than its activity.
        new SettingsDialogFragment().show(fragment.getChildFragmentManager(), "custom");
        return;
      default:
        DidInfoActivity infoActivity = (DidInfoActivity) target;
        int defaultMode = DidInfoActivity.DEFAULT_MODE;
        infoActivity.finish();
        return;
    }
  }
}
