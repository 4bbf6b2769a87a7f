package app.perf.init;

import appcore.AppCore;

import appstate.AppStateWatcher;

import perflog.PerfLogger;

public final class SessionInitListener implements AppStateWatcher.Listener {

    @Override
    public final void onEvent() {
        PerfLogger logger = PerformanceMonitor.logger;
        AppCore firebaseApp = AppCore.getInstance();
        firebaseApp.ensureNotDeleted();
        PerformanceMonitor instance = firebaseApp.components.get(PerformanceMonitor.class);
    }
}
