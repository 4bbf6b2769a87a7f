package com.google.firebase.perf.metrics;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Process;

import androidx.lifecycle.LifecycleObserver;

import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import perfconfig.PerfConfig;
import perftransport.PerfTransport;
import shared.Clock;

/**
 * Stand-in for Firebase Performance's AppStartTrace (not served), under the obfuscated member names
 * the code uses: y is the one trace, x the seconds a start may take before the first activity, a
 * whether it is registered, f the application context, v whether the app started in the
 * background; e tells whether the app's process is not in the foreground. It keeps the moment the
 * first activity was created (firstActivityTime); b_2, run on an executor at start, marks a start
 * with no activity yet as one from the background.
 */
public class AppStartTrace implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public static volatile AppStartTrace y;
    public static final long x = 60L;

    public boolean a;
    public boolean v;
    public Context f;
    public long firstActivityTime;

    /**
     * All arguments are dropped here, unlike Firebase's AppStartTrace, which keeps them.
     */
    public AppStartTrace(PerfTransport transport, Clock clock, PerfConfig config, ThreadPoolExecutor executor) {
    }

    public static boolean e(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == Process.myPid()) {
                return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return true;
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (firstActivityTime == 0L) {
            firstActivityTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public static final class b_2 implements Runnable {
        public final AppStartTrace trace;

        public b_2(AppStartTrace trace) {
            this.trace = trace;
        }

        @Override
        public void run() {
            synchronized (trace) {
                if (trace.firstActivityTime == 0L) {
                    trace.v = true;
                }
            }
        }
    }
}
