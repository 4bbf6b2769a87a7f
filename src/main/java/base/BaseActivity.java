package base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.analytics3.AnalyticsTracker;
import app.data.AppPreferences;
import app.util2.TimeUtil;

import theme.AppTheme;
import theme.DarkThemeState;
import theme.ViewModelFactory;
import themebase.ThemeActivity;
import themebase.ThemeState;

/**
 * Inflates layoutId in onCreate. A subclass that sets its own content clears contentEnabled
 * before super.onCreate runs, or passes no layoutId. Each screen colours itself in applyTheme.
 */
public abstract class BaseActivity extends ThemeActivity {

    public int layoutId;
    /**
     * -1 means no stop has been recorded since the last start.
     */
    public long lastStopTime = -1;
    public boolean contentEnabled = true;
    public Handler handler;
    /**
     * Whether the screen is resumed (its timers tick only then).
     */
    public boolean isVisible;

    public BaseActivity() {
        handler = new Handler(Looper.getMainLooper());
    }


    public BaseActivity(int layoutId) {
        handler = new Handler(Looper.getMainLooper());
        this.layoutId = layoutId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (contentEnabled && layoutId != 0) {
            setContentView(this.layoutId);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The time since the last stop is reported only when returning from onStop, never on the
        // first start.
        if (lastStopTime != -1)
            TimeUtil.getElapsedTime(1000, lastStopTime);
        lastStopTime = -1;
    }

    @Override
    public void onResume() {
        super.onResume();
        isVisible = true;
        // The event name comes from the runtime class, so each subclass logs "Show_" followed by
        // its own simple name.
        AnalyticsTracker.logSimpleEvent("Show_" + this.getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        isVisible = false;
        onAdsPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        lastStopTime = System.currentTimeMillis();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The theme to start with when no screen has set one: 0 under "key_current_theme" is the light
     * theme, any other value the dark one.
     */
    @Override
    public ThemeState createThemeState() {
        if (AppPreferences.getInstance().getInt("key_current_theme") == 0) {
            return new ViewModelFactory();
        }
        return new DarkThemeState();
    }

    @Override
    public void applyThemeState(ThemeState state) {
        applyTheme((AppTheme) state);
    }

    public void applyTheme(AppTheme theme) {
    }

    /**
     * Shares the app's store link through the system share sheet.
     */
    public void shareApp() {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SEND);
        intent.putExtra(android.content.Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
        intent.setType("text/plain");
        startActivity(android.content.Intent.createChooser(intent, null));
    }

    /**
     * Runs in onPause; nothing by default.
     */
    public void onAdsPause() {
    }
}
