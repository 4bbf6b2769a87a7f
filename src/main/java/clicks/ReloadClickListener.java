package clicks;

import android.view.View;

import app.search.SearchEngineDialogFragment;
import com.alsano.secure.fast.browser.boost.result.SuccessActivity;

/**
 * kind selects the target type: 1 the browser screen, whose switcher reloads the page; 3 the
 * search-engine chooser, which a tap on the area around its panel closes.
 */
public final class ReloadClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ReloadClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                // With no web view yet the click does nothing, and the switcher keeps its current
                // child.
                com.alsano.secure.fast.browser.browser.activity.BrowserActivity activity =
                        (com.alsano.secure.fast.browser.browser.activity.BrowserActivity) target;
                // The switcher turns to the reload button until the page has loaded again.
                if (activity.webView != null) {
                    // The switcher changes before the reload starts, so the reload state already
                    // shows while the page loads.
                    activity.contentSwitcher.showNext();
                    activity.webView.reload();
                }
                return;
            }
            // The chooser closes the same way as through its close icon.
            case 3:
                ((SearchEngineDialogFragment) target).dismiss();
                return;
            case 0:
                // The connect result screen's location line: the IP location, looked up again.
                ((SuccessActivity) target).openNetworkLocation();
                return;
            default:
        }
    }
}
