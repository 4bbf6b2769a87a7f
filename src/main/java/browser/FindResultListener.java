/*
 * Passes the total match count of each find-in-page result to BrowserView.updateFindCount; the
 * index of the active match and the done flag are not used.
 */
package browser;

import android.webkit.WebView;

import com.alsano.secure.fast.browser.browser.custom.view.BrowserView;

/**
 * Updates find-in-page result count.
 *
 */
public final class FindResultListener implements WebView.FindListener {

    public final BrowserView browserView;

    public FindResultListener(BrowserView browserView) {
        this.browserView = browserView;
    }

    @Override
    public void onFindResultReceived(int index, int count, boolean done) {
        BrowserView.updateFindCount(browserView, count);
    }
}
