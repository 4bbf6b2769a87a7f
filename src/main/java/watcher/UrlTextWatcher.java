package watcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alsano.secure.fast.browser.browser.custom.view.BrowserView;

/** The address field of the custom top bar: the title beside it gives way while an address is typed. */
public final class UrlTextWatcher implements TextWatcher {
    public final BrowserView webView;

    public UrlTextWatcher(BrowserView webView) {
        this.webView = webView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Without a title view there is nothing to toggle.
        if (webView.titleView != null) {
            // The title shows only while the field is empty; GONE frees its space for the address
            // as soon as one character is typed.
            webView.titleView.setVisibility(s.length() == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
