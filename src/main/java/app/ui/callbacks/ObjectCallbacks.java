package app.ui.callbacks;

import android.content.Intent;
import android.util.Patterns;
import android.view.View;
import android.webkit.URLUtil;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener;
import kotlin.jvm.internal.Intrinsics;
import reports.ReportData;
import reportstore.ReportStore;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import ui.SearchEngines;

import com.facebook.internal.r_2;
import com.google.android.material.search.SearchBar;
import com.alsano.secure.fast.browser.ui.home.HomeFragment;

import java.net.URLEncoder;

public final class ObjectCallbacks implements TouchExplorationStateChangeListener, ActivityResultCallback<ActivityResult>, r_2.a_2 {
    public final Object target;

    public ObjectCallbacks(Object target) {
        this.target = target;
    }

    @Override
    public void onActivityResult(ActivityResult value) {
        try {
            HomeFragment homeFragment = (HomeFragment) this.target;
            ActivityResult result = (ActivityResult) value;
            int defaultValue = HomeFragment.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(homeFragment, "this$0");
            // Continues only when the result code is -1, the value of Activity.RESULT_OK.
            if (result.getResultCode() == -1) {
                Intent data = result.getData();
                // The list's string form is used, so ["hello world"] becomes "[hello world]" here
                // and "hello world" after trimming, and two results give "a, b". With no data or
                // extra this is "null", which trims to "ul".
                String query = String.valueOf(data != null ? data.getStringArrayListExtra("android.speech.extra.RESULTS") : null);
                // Removes the brackets of the list's string form.
                String withoutFirst = StringsKt.drop(query, 1);
                String text = StringsKt.dropLast(withoutFirst, 1);
                URLUtil.isValidUrl(text);
                Patterns.WEB_URL.matcher(text).matches();
                if (URLUtil.isValidUrl(text)) {
                    homeFragment.openUrl(text);
                } else if (Patterns.WEB_URL.matcher(text).matches()) {
                    homeFragment.openUrl("https://".concat(text));
                } else {
                    StringBuilder sb = new StringBuilder(SearchEngines.getCurrent().queryUrl);
                    // The text is encoded as UTF-8 before it is appended, so "hello world" is
                    // added as "hello+world".
                    String encode = URLEncoder.encode(text, Charsets.UTF_8.name());
                    sb.append(encode);
                    homeFragment.openUrl(sb.toString());
                }
            }
        } catch (Throwable th) {
            // Any Throwable, including encode's checked UnsupportedEncodingException, is rethrown
            // unchanged.
            throw sneakyThrow(th);
        }
    }

    @Override
    public void d(boolean enabled) {
        String source = (String) this.target;
        if (enabled) {
            try {
                ReportData report = new ReportData(source);
                boolean complete = true;
                // The report is saved under its name only when both type and details are non-null.
                if ((report.type == null || report.details == null) ? false : complete) {
                    ReportStore.save(report.name, report.toString());
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        SearchBar searchBar = (SearchBar) this.target;
        // Touch-mode focus follows touch exploration: on when enabled, off when disabled.
        searchBar.setFocusableInTouchMode(enabled);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast makes the compiler treat T as unchecked; the method always throws,
        // and the return type only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
