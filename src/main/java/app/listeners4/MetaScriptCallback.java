/*
 * When the callback receives a value, it runs the page's addMeta() function in the DNS screen's
 * WebView. The received string is ignored, so the callback only marks the point where an earlier
 * script evaluation has finished.
 */
package app.listeners4;

import android.webkit.ValueCallback;

import app.databinding.WebPageLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

import com.alsano.secure.fast.browser.boost.network.NetworkDNSActivity;

public final class MetaScriptCallback implements ValueCallback<String> {
    public final NetworkDNSActivity activity;

    public MetaScriptCallback(NetworkDNSActivity networkDNSActivity) {
        this.activity = networkDNSActivity;
    }

    @Override
    public final void onReceiveValue(String str) {
        int dnsFlag = NetworkDNSActivity.DEFAULT_FLAG;
        NetworkDNSActivity networkDNSActivity = this.activity;
        Intrinsics.checkNotNullParameter(networkDNSActivity, "this$0");
        // binding is assigned elsewhere on the activity; if the callback fires before that
        // assignment, it throws the uninitialized-property exception instead of running the
        // script.
        WebPageLayoutBinding webPageLayoutBinding = networkDNSActivity.binding;
        if (webPageLayoutBinding != null) {
            // The null passed as the callback means the result of addMeta() is discarded.
            webPageLayoutBinding.webView.evaluateJavascript("addMeta();", null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
