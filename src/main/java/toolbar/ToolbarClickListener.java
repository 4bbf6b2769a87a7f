package toolbar;

import android.view.View;

import com.alsano.secure.fast.browser.browser.custom.view.BrowserView;

import app.listeners.MultiActionClickListener;

/** kind 2: the menu button of the custom top bar, which opens the browser menu of its screen. */
public final class ToolbarClickListener implements View.OnClickListener {
    public final int kind;
    public final BrowserView webView;

    public ToolbarClickListener(int kind, BrowserView webView) {
        this.kind = kind;
        this.webView = webView;
    }

    @Override
    public void onClick(View view) {
        // kind is ignored; always passes the click to a kind 2 listener built from the browser
        // view's context.
        new MultiActionClickListener(2, webView.getContext()).onClick(view);
    }
}
