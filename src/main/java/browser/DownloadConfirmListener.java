/*
 * A dialog click listener that, when pressed, hands the prepared request to the DownloadManager
 * and shows a long toast with the downloading message. The button index is not checked, so it acts
 * the same on whatever button it is attached to.
 */
package browser;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.alsano.secure.fast.browser.browser.custom.view.BrowserView;
import com.alsano.secure.fast.browser.R;

/**
 * Confirms and enqueues download after user approval.
 *
 */
public final class DownloadConfirmListener implements DialogInterface.OnClickListener {

    public final DownloadManager downloadManager;
    public final DownloadManager.Request request;
    public final BrowserView browserView;

    public DownloadConfirmListener(DownloadManager dm, DownloadManager.Request request, BrowserView browserView) {
        this.downloadManager = dm;
        this.request = request;
        this.browserView = browserView;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The request is enqueued before the toast is shown. The toast uses the application
        // context reached through the browser view's context.
        downloadManager.enqueue(request);
        Context context = browserView.getContext();
        Toast.makeText(context.getApplicationContext(), R.string.downloading, Toast.LENGTH_LONG).show();
    }
}
