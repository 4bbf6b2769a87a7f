package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Firebase Analytics (not served): one instance per process that records the events it
 * is given, in order, instead of uploading them.
 */
public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    /**
     * Name and parameters of every event logged, oldest first.
     */
    public final List<Event> events = new ArrayList<>();

    /**
     * The user properties set, by name.
     */
    public final java.util.Map<String, String> userProperties = new java.util.HashMap<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        synchronized (events) {
            events.add(new Event(name, params == null ? new Bundle() : new Bundle(params)));
        }
    }

    public void setUserProperty(String name, String value) {
        synchronized (userProperties) {
            userProperties.put(name, value);
        }
    }

    /**
     * One logged event.
     */
    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }
}
