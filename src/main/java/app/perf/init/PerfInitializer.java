/*
 * Sets up performance monitoring when constructed. It checks the app core is not deleted, sets the
 * logger's enabled flag from PerfUtils, gives the context to the config's device cache, registers
 * the shared AppStateWatcher for activity lifecycle callbacks once, and adds a SessionInitListener
 * to it. When transportFactoryProvider is non-null it also gets or creates the single
 * AppStartTrace, attaches it to the process lifecycle and the Application, and queues an
 * AppStartTrace.b_2 runnable on the given executor. Gauge collection is started last in both
 * cases.
 */
package app.perf.init;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwner;

import appcore.AppCore;
import appcore.StartupInfo;

import appstate.AppStateWatcher;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.session.SessionManager;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import perfconfig.PerfConfig;

import perftransport.PerfTransport;

import perfutil.PerfUtils;

import shared.Clock;

public final class PerfInitializer {

    public PerfInitializer(AppCore app, StartupInfo transportFactoryProvider, Executor executor) {
        app.ensureNotDeleted();
        final Context context = app.context;
        PerfConfig configResolver = PerfConfig.getInstance();
        boolean isProductionMode = PerfUtils.isLoggingEnabled(context);
        PerfConfig.logger.enabled = isProductionMode;
        configResolver.deviceCache.setContext(context);
        final AppStateWatcher appStateMonitor = AppStateWatcher.getInstance();
        synchronized (appStateMonitor) {
            // The registered flag, tested and set under the watcher's lock, keeps the callbacks
            // from being registered twice; if the context is not an Application the flag stays
            // false and a later construction tries again.
            if (!appStateMonitor.registered) {
                final Context appContext = context.getApplicationContext();
                if (appContext instanceof Application) {
                    final Application application = (Application) appContext;
                    application.registerActivityLifecycleCallbacks(appStateMonitor);
                    appStateMonitor.registered = true;
                }
            }
        }
        final SessionInitListener sessionInitListener = new SessionInitListener();
        // This add has no such flag, so each construction adds one more SessionInitListener to the
        // watcher.
        synchronized (appStateMonitor.listeners) {
            appStateMonitor.listeners.add(sessionInitListener);
        }
        if (transportFactoryProvider != null) {
            AppStartTrace startTrace = null;
            if (AppStartTrace.y != null) {
                startTrace = AppStartTrace.y;
            } else {
                PerfTransport transport = PerfTransport.instance;
                Clock clock = new Clock();
                // The null test is repeated inside the class lock so that two threads reaching
                // this point together create only one AppStartTrace.
                if (AppStartTrace.y == null) {
                    synchronized (AppStartTrace.class) {
                        if (AppStartTrace.y == null) {
                            // The pool has zero core threads and at most one thread, which is kept
                            // alive for AppStartTrace.x plus 10 seconds.
                            AppStartTrace.y = new AppStartTrace(transport, clock, PerfConfig.getInstance(), new ThreadPoolExecutor(0, 1, AppStartTrace.x + 10L, TimeUnit.SECONDS, new LinkedBlockingQueue()));
                        }
                    }
                }
                startTrace = AppStartTrace.y;
            }
            AppStartTrace appStartTrace = startTrace;
            synchronized (appStartTrace) {
                if (!appStartTrace.a) {
                    ProcessLifecycleOwner.get().getLifecycle().addObserver(appStartTrace);
                    final Context appContext = context.getApplicationContext();
                    if (appContext instanceof Application) {
                        final Application application = (Application) appContext;
                        application.registerActivityLifecycleCallbacks(appStartTrace);
                        // v is combined with OR, so once true it stays true.
                        appStartTrace.v = appStartTrace.v || AppStartTrace.e(appContext);
                        appStartTrace.a = true;
                        appStartTrace.f = appContext;
                    }
                }
            }
            // This runs even when the attachment block was skipped, so each construction with a
            // provider queues one more task.
            executor.execute(new AppStartTrace.b_2(appStartTrace));
        }
        SessionManager.getInstance().initializeGaugeCollection();
    }
}
