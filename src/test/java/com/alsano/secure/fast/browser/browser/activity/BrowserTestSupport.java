package com.alsano.secure.fast.browser.browser.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import pages.BookmarkUtils;

/** Starts the browser screen as the app does and reads what its shown tab loaded. */
final class BrowserTestSupport {
    /**
     * Holds static helpers only.
     */
    private BrowserTestSupport() {
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** An intent of the browser screen with the "url" extra. */
    static Intent urlIntent(String url) {
        // The same extra the start page puts in when it opens a URL.
        return new Intent(context(), BrowserActivity.class).putExtra("url", url);
    }

    static ActivityController<BrowserActivity> start(Intent intent) {
        // setup() takes the activity through create, start and resume, as a normal launch does.
        return Robolectric.buildActivity(BrowserActivity.class, intent).setup();
    }

    static BrowserActivity open(String url) {
        return start(urlIntent(url)).get();
    }

    /** The address the shown tab's web view was last asked to load. */
    static String loaded(BrowserActivity activity) {
        // Reads the shadow web view's record of loadUrl, so no page is fetched.
        return shadowOf(activity.webView).getLastLoadedUrl();
    }

    /** The tabs of the last test are gone, as after a restart with saving tabs off. */
    static void clearTabs() {
        BookmarkUtils.pages.clear();
        // commit() writes synchronously, so the next activity reads the emptied files.
        context().getSharedPreferences("tabs", Context.MODE_PRIVATE).edit().clear().commit();
        context().getSharedPreferences("sp_app", Context.MODE_PRIVATE).edit().clear().commit();
    }
}
