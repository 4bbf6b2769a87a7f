/*
 * Click listener that shows a SelectLabelsFragment dialog from a MainActivity, keeping both
 * references from construction.
 */
package app.browser.ui;

import android.view.View;

import com.alsano.secure.fast.browser.browser.activity.MainActivity;

import app.dialog3.SelectLabelsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SelectLabelsClickListener implements View.OnClickListener {

  public final SelectLabelsFragment fragment;

  public final MainActivity activity;

  public SelectLabelsClickListener(SelectLabelsFragment fragment, MainActivity activity) {
    this.fragment = fragment;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    SelectLabelsFragment fragment = this.fragment;
    MainActivity activity = this.activity;
    float hiddenY = MainActivity.hiddenTranslationY;
    Intrinsics.checkNotNullParameter(fragment, "$selectLabelsFragment");
    Intrinsics.checkNotNullParameter(activity, "this$0");
    // Showing a fragment instance that is already added makes FragmentManager throw, so repeat
    // clicks while the dialog is open do nothing.
    if (!fragment.isAdded()) {
      fragment.show(activity.getSupportFragmentManager(), "custom");
    }
  }
}
