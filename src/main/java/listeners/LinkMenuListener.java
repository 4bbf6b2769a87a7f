/*
 * Handles the context-menu items for a link or image in the browser view, each acting on the one
 * address held in data. onMenuItemClick takes the context from the web view and dispatches on the
 * item id; each handled id returns true so the menu goes no further, and any other id returns
 * false.
 */
package listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import com.alsano.secure.fast.browser.browser.activity.BrowserActivity;
import com.alsano.secure.fast.browser.browser.custom.view.BrowserView;

import pages.BookmarkUtils;

/**
 * The items of a link's or image's context menu in the browser view: -4 and -6 copy the address,
 * -5 shows the image's size for download, -7 shares the address, -8 opens it in a new tab.
 */
public final class LinkMenuListener implements MenuItem.OnMenuItemClickListener {
    public final String data;
    public final BrowserView webView;

    public LinkMenuListener(String data, BrowserView webView) {
        this.data = data;
        this.webView = webView;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The web view's context serves the clipboard, the share chooser and the tab check below.
        Context context = webView.getContext();
        switch (item.getItemId()) {
            case -4:
            case -6: {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("url", data));
                return true;
            }
            case -5:
                BrowserView.startDownload(webView, data, webView.getSettings().getUserAgentString(), "", "image/*");
                return true;
            case -7: {
                Intent send = new Intent(Intent.ACTION_SEND);
                send.putExtra(Intent.EXTRA_TEXT, data);
                send.setType("text/plain");
                // A null title leaves the chooser with its default heading.
                context.startActivity(Intent.createChooser(send, null));
                return true;
            }
            case -8:
                // Opens the tab only when the web view's context is itself a BrowserActivity;
                // otherwise nothing happens, yet the item still counts as handled.
                if (context instanceof BrowserActivity) {
                    BookmarkUtils.addPage((BrowserActivity) context, data);
                }
                return true;
            default:
                return false;
        }
    }
}
