package base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.analytics3.AnalyticsTracker;

import util.TimeUtils;

/**
 * Inflates layoutId in onCreate. A subclass that sets its own content must clear contentEnabled
 * before super.onCreate runs.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public int layoutId;
    /**
     * -1 means no stop has been recorded since the last start.
     */
    public long lastStopTime = -1;
    public boolean contentEnabled = true;

    public BaseActivity() {
        Handler handler = new Handler(Looper.getMainLooper());
    }


    public BaseActivity(int layoutId) {
        Handler handler = new Handler(Looper.getMainLooper());
        this.layoutId = layoutId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (contentEnabled) {
            setContentView(this.layoutId);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The time since the last stop is reported only when returning from onStop, never on the
        // first start.
        if (lastStopTime != -1)
            TimeUtils.recordElapsed(1000, lastStopTime);
        lastStopTime = -1;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The event name comes from the runtime class, so each subclass logs "Show_" followed by
        // its own simple name.
        AnalyticsTracker.logSimpleEvent("Show_" + this.getClass().getSimpleName());
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onStop() {
        super.onStop();
        lastStopTime = System.currentTimeMillis();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
