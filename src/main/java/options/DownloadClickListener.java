package options;

import android.app.DownloadManager;
import android.content.Intent;
import android.view.View;

import com.alsano.secure.fast.browser.boost.network.NetworkDNSActivity;
import com.alsano.secure.fast.browser.browser.activity.MainActivity;

/**
 * kind selects the target type: 1 is the DNS test page, which loads again, 2 is the browser start
 * page, whose download button opens the system downloads screen.
 */
public final class DownloadClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DownloadClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kinds other than 1 and 2 do nothing. target's type must match its kind, or the cast
        // throws.
        switch (kind) {
            case 1:
                // The DNS test page's forward button loads the page again.
                ((NetworkDNSActivity) target).setupWebView();
                return;
            case 2:
                MainActivity activity = (MainActivity) target;
                // If no app handles ACTION_VIEW_DOWNLOADS, startActivity throws
                // ActivityNotFoundException.
                activity.startActivity(new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS));
                activity.disableButtons();
                return;
            default:
        }
    }
}
