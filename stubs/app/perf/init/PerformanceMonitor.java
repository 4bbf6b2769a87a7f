package app.perf.init;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import appcore.AppCore;
import gauge.GaugeSource;
import inject.ValueProvider;
import logging.LogSource;
import logging.Logger;
import perfconfig.PerfConfig;
import transportapi.TransportSource;

/**
 * Stand-in for Firebase Performance's FirebasePerformance (not served) under the name the code
 * uses: the monitor built from the app and its dependencies; logger is the performance logger.
 */
public final class PerformanceMonitor {
    public static final Logger logger = PerfConfig.logger;

    public final AppCore app;

    public PerformanceMonitor(AppCore app, ValueProvider<TransportSource> transportFactory, GaugeSource gaugeManager,
                              ValueProvider<LogSource> logFactory, RemoteConfigManager remoteConfigManager,
                              PerfConfig configResolver, SessionManager sessionManager) {
        // Keeps only app; FirebasePerformance uses the other arguments too.
        this.app = app;
    }
}
