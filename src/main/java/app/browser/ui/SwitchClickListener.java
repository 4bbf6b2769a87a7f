/*
 * Click listener whose constructor code selects one of three actions on a stored target. It runs
 * MainActivity.animateOut with a HideFabAction, forwards a ThemeMenuFragment item click by view id
 * and dismisses the menu, or starts ProxyActivity from a MeFragment's context. Each branch casts
 * the target, so its real type must match the code.
 */
package app.browser.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alsano.secure.fast.browser.boost.ui.ProxyActivity;
import com.alsano.secure.fast.browser.browser.activity.MainActivity;
import com.alsano.secure.fast.browser.browser.activity.MainActivity.HideFabAction;
import com.alsano.secure.fast.browser.ui.me.MeFragment;

import browser.menu.ThemeMenuFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchClickListener implements View.OnClickListener {

  /**
   * Codes 0 and 1 pick their own branches; every other value is treated as the MeFragment case.
   */
  public final int action;

  public final Object target;

  public SwitchClickListener(int action, Object target) {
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
        // Closes the option card; at the end the FAB shows again.
        activity.animateOut(null, new HideFabAction(activity));
        return;
      case 1:
        ThemeMenuFragment menu = (ThemeMenuFragment) target;
        int defaultValue = ThemeMenuFragment.defaultValue;
        Intrinsics.checkNotNullParameter(menu, "this$0");
        menu.shareHelper.onItemClick(view.getId());
        menu.dismiss();
        return;
      default:
        MeFragment fragment = (MeFragment) target;
        int noPosition = MeFragment.NO_POSITION;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int initialState = ProxyActivity.INITIAL_STATE;
        // requireContext throws if the fragment is not attached, so this branch must only run
        // while the fragment is added.
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        context.startActivity(new Intent(context, ProxyActivity.class));
        return;
    }
  }
}
