/*
 * Inflates the web page layout with no parent and binds a toolbar, back and forward image views, a
 * URL text and a WebView. The constructor only stores them, and getRoot returns the
 * ConstraintLayout root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.alsano.secure.fast.browser.R;

public final class WebPageLayoutBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ConstraintLayout toolbar;

    public final AppCompatImageView backButton;
    public final AppCompatImageView forwardButton;

    public final AppCompatTextView urlText;

    public final WebView webView;

    public WebPageLayoutBinding(
            ConstraintLayout rootView,
            AppCompatImageView backButton,
            AppCompatImageView forwardButton,
            ConstraintLayout toolbar,
            AppCompatTextView urlText,
            WebView webView) {

        this.rootView = rootView;
        this.toolbar = toolbar;
        this.backButton = backButton;
        this.forwardButton = forwardButton;
        this.urlText = urlText;
        this.webView = webView;
    }

    /**
     * Inflates layout web_page_layout (the speed and DNS test pages).
     */
    public static WebPageLayoutBinding inflate(LayoutInflater inflater) {
        // With a null parent, the layout_ attributes on the root element are not applied, so
        // whatever the root is added to sets its layout parameters.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.web_page_layout, null, false);
        // Each findViewById result is cast to the parameter type it fills. A view of another class
        // at one of these ids throws ClassCastException here. The argument order must match the
        // constructor: back, forward, toolbar, URL text, web view.
        return new WebPageLayoutBinding(root, root.findViewById(R.id.back_button),
                root.findViewById(R.id.forward_button), root.findViewById(R.id.toolbar),
                root.findViewById(R.id.url_text), root.findViewById(R.id.web_view));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
