package com.google.firebase.perf.session;

/**
 * Stand-in for Firebase Performance's SessionManager (not served): the one instance; it notes that
 * gauge collection was started (there are no gauges to collect here).
 */
public final class SessionManager {
    private static final SessionManager instance = new SessionManager();

    public boolean gaugeCollectionStarted;

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return instance;
    }

    public void initializeGaugeCollection() {
        gaugeCollectionStarted = true;
    }
}
