package buttons;

import android.view.View;

import com.alsano.secure.fast.browser.browser.activity.BrowserActivity;

import pages.BookmarkUtils;
import ui.SearchEngines;

/** The browser's home button: loads the current search engine's home page in the tab shown. */
public final class HomeClickListener implements View.OnClickListener {
    public final BrowserActivity activity;

    public HomeClickListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // homeUrl is read at each tap, so a changed search engine applies without a new listener.
        BookmarkUtils.loadUrl(activity, SearchEngines.getInstance().homeUrl);
    }
}
