/*
 * Click handler that takes no action when the view it is attached to is clicked.
 */
package app.browser.ui;

import android.view.View;

import com.alsano.secure.fast.browser.browser.activity.MainActivity;

public final class EmptyClickListener implements View.OnClickListener {

  @Override
  public final void onClick(View view) {
    float hiddenY = MainActivity.hiddenTranslationY;
  }
}
