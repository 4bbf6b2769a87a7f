/*
 * Passes each WebView download start to BrowserView.startDownload with the URL, user agent,
 * content disposition and MIME type; contentLength is dropped.
 */
package browser;

import android.webkit.DownloadListener;

import com.alsano.secure.fast.browser.browser.custom.view.BrowserView;

/**
 * Forwards download start events to the browser view.
 *
 */
public final class DownloadStartListener implements DownloadListener {

    public final BrowserView browserView;

    public DownloadStartListener(BrowserView browserView) {
        this.browserView = browserView;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        BrowserView.startDownload(browserView, url, userAgent, contentDisposition, mimetype);
    }
}
