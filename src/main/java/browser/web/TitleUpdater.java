/*
 * Fills two shared holders from the WebView's current title: titleHolder gets the title, or url
 * when the title is empty, and keywordsHolder gets the trimmed text before the first dash. The
 * holders are ObjectRefs, so the code that created them sees both results after run.
 */
package browser.web;

import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import text.StringSplitKt;

public final class TitleUpdater implements Runnable {
    public final ObjectRef titleHolder;
    public final WebView webView;
    public final String url;
    public final ObjectRef keywordsHolder;

    public TitleUpdater(ObjectRef titleHolder, WebView webView, String url, ObjectRef keywordsHolder) {
        this.titleHolder = titleHolder;
        this.webView = webView;
        this.url = url;
        this.keywordsHolder = keywordsHolder;
    }

    @Override
    public final void run() {
        String it = url;
        String title2 = webView.getTitle();
        // A null title throws NullPointerException here, before either holder is written.
        Intrinsics.checkNotNull(title2);
        titleHolder.element = title2;
        if (title2.length() == 0) {
            titleHolder.element = it;
        }
        // Re-reads the title; with no dash in it, keywordsHolder keeps its previous value.
        String title3 = webView.getTitle();
        // The part of the title before the first dash is used as keywords.
        if (title3 != null && title3.length() > 0 && StringSplitKt.contains(title3, "-")) {
            try {
                // For the title "Weather - Today" the dash is at index 8, so the substring is
                // "Weather " and it trims to "Weather". A title that starts with a dash yields
                // empty keywords.
                String substring = title3.substring(0, StringSplitKt.indexOfDefault(title3, "-", 0, false, 6));
                keywordsHolder.element = StringSplitKt.trim(substring).toString();
            } catch (Exception e_1) {
                e_1.printStackTrace();
            }
        }
    }
}
