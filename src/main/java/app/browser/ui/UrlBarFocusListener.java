/*
 * Reacts to a BrowserActivity's URL field gaining or losing focus. On focus it starts the fade_out
 * animation on the content switcher, fills the field with the full current URL and selects it. On
 * blur it starts the fade_in animation and shows the URL as formatted by UrlDisplay. Both
 * animations are kept in AnimationsKt and reused across calls.
 */
package app.browser.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alsano.secure.fast.browser.R;
import com.alsano.secure.fast.browser.browser.activity.BrowserActivity;

import app.ui.animation.AnimationsKt;

import kotlin.jvm.internal.Intrinsics;

import urls.UrlDisplay;

public final class UrlBarFocusListener implements View.OnFocusChangeListener {

  public final BrowserActivity activity;

  public UrlBarFocusListener(BrowserActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onFocusChange(View view, boolean focused) {
    BrowserActivity activity = this.activity;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    // An empty currentUrl is filled from the WebView; if the WebView is missing or has no URL,
    // checkNotNull throws, so a page must be loaded before the field can take focus with no stored
    // URL.
    if (Intrinsics.areEqual(activity.currentUrl, "")) {
      WebView webView = activity.webView;
      String url;
      if (webView != null) {
        url = webView.getUrl();
      } else {
        url = null;
      }
      Intrinsics.checkNotNull(url);
      activity.currentUrl = url;
    }
    // Both animations are loaded together on first use and then shared
    if (AnimationsKt.getCachedAnimation() == null) {
      AnimationsKt.setCachedAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in_350ms));
      AnimationsKt.setPendingAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_out_350ms));
    }
    Animation animation = AnimationsKt.getCachedAnimation();
    Intrinsics.checkNotNull(animation);
    if (AnimationsKt.getCachedAnimation() == null) {
      AnimationsKt.setCachedAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in_350ms));
      AnimationsKt.setPendingAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_out_350ms));
    }
    Animation animation2 = AnimationsKt.getPendingAnimation();
    Intrinsics.checkNotNull(animation2);
    // End actions are reattached on every call, so the shared animations always end with this
    // activity's show or hide action.
    AnimationsKt.setAnimationEndAction(animation, new BrowserActivity.ShowContentAction(activity));
    AnimationsKt.setAnimationEndAction(animation2, new BrowserActivity.HideContentAction(activity));
    if (focused) {
      View view2 = activity.contentSwitcher;
      if (view2 != null) {
        view2.startAnimation(animation2);
      }
      // While urlPending is true, the field's existing text is kept instead of being replaced.
      if (!activity.urlPending) {
        TextView textView = activity.urlInput;
        if (textView != null) {
          textView.setText(activity.currentUrl);
        }
      }
      EditText editText = activity.urlInput;
      if (editText != null) {
        editText.selectAll();
      }
    } else if (!focused) {
      View view3 = activity.contentSwitcher;
      if (view3 != null) {
        view3.startAnimation(animation);
      }
      if (!activity.urlPending) {
        TextView textView2 = activity.urlInput;
        if (textView2 != null) {
          int displayMode = UrlDisplay.mode;
          textView2.setText(UrlDisplay.format(activity.currentUrl));
        }
      }
    }
  }
}
