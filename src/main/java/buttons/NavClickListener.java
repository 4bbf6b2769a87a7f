package buttons;

import android.view.View;

import com.alsano.secure.fast.browser.browser.custom.view.BrowserView;

/** kind 1: the forward button of the custom top bar, which goes forward in the page history. */
public final class NavClickListener implements View.OnClickListener {
    public final int kind;
    public final BrowserView webView;

    public NavClickListener(int kind, BrowserView webView) {
        this.kind = kind;
        this.webView = webView;
    }

    @Override
    public void onClick(View view) {
        // One step forward per tap; whether a forward entry exists is not checked here.
        webView.goForward();
    }
}
