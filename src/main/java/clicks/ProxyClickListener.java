package clicks;

import android.view.View;

import app.search.SearchEngineDialogFragment;
import com.alsano.secure.fast.browser.boost.result.SuccessActivity;

/**
 * kind selects the target type: 1 a browser view (back button of the custom top bar), 2 the
 * browser screen (its proxy button opens the proxy screen), 3 the search-engine chooser, which its
 * close icon closes.
 */
public final class ProxyClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ProxyClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // The target's type must match kind, or the cast throws ClassCastException.
            case 1:
                ((com.alsano.secure.fast.browser.browser.custom.view.BrowserView) target).goBack();
                return;
            case 2: {
                // The browser activity is both the intent's context and the one that starts the
                // proxy screen.
                android.content.Context context = (com.alsano.secure.fast.browser.browser.activity.BrowserActivity) target;
                context.startActivity(new android.content.Intent(context,
                        com.alsano.secure.fast.browser.boost.ui.ProxyActivity.class));
                return;
            }
            case 3:
                ((SearchEngineDialogFragment) target).dismiss();
                return;
            // For kind 0 the target is the connect result screen, which looks up the network
            // location again.
            case 0:
                ((SuccessActivity) target).openNetworkLocation();
                return;
            default:
        }
    }
}
