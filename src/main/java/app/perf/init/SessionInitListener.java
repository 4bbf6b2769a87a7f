/*
 * On each app-state event, reads PerformanceMonitor.logger, fetches the AppCore singleton, checks
 * it is not deleted, and looks up its PerformanceMonitor component.
 */
package app.perf.init;

import appcore.AppCore;

import appstate.AppStateWatcher;

import logging.Logger;

public final class SessionInitListener implements AppStateWatcher.Listener {

    @Override
    public final void onEvent() {
        Logger logger = PerformanceMonitor.logger;
        AppCore firebaseApp = AppCore.getInstance();
        firebaseApp.ensureNotDeleted();
        PerformanceMonitor instance = firebaseApp.components.get(PerformanceMonitor.class);
    }
}
