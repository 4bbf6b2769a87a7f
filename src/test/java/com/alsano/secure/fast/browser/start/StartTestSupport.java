package com.alsano.secure.fast.browser.start;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import a8.AdRequest;
import ads3.AdManager;
import app.data.AppPreferences;
import app.util2.AdsPrefs;
import com.alsano.secure.fast.browser.browser.database.AppDatabase;
import report.ReportSender;
import util.AppContext;

/**
 * A fresh install as the start sees it: no stored choices, an empty database, the shipped ads
 * config, every ad unit filling; and the launcher intent.
 */
public final class StartTestSupport {

    /**
     * Resets every process-wide store and singleton the start reads, so each test begins as a
     * first launch whatever ran earlier in this JVM. Call it before building any activity.
     */
    public static void freshInstall() {
        // androidx keeps the first Application it is handed for every AndroidViewModel of the JVM;
        // each test has its own.
        try {
            Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
            factory.setAccessible(true);
            factory.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // The app keeps the first Application it is handed (base.BaseApplication); each test has its own.
        AppContext.application = RuntimeEnvironment.getApplication();
        // commit, not apply, so the wipe is written before anything reads the preferences again.
        AppPreferences.store.preferences.edit().clear().commit();
        AdsPrefs.cache.clear();
        AdsPrefs.getInstance().prefs.edit().clear().commit();
        AdManager.instance = null;
        AdRequest.noFillUnitIds.clear();
        ReportSender.sent.clear();
        AppDatabase.Companion.setInstance(null);
    }

    /**
     * The intent the launcher uses to open the app; null if no activity declares the launcher
     * category.
     */
    public static Intent launcher() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    /**
     * Runs the tasks already posted to the main looper, such as fragment transactions a navigation
     * posts, before the test asserts.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
