package com.flurry.android;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Flurry Analytics (not served): records the events it is given, in order, instead of
 * uploading them.
 */
public final class FlurryAgent {

    /**
     * Name and parameters of every event logged, oldest first.
     */
    public static final List<Event> events = new ArrayList<>();

    public static void logEvent(String name, Map<String, String> params) {
        synchronized (events) {
            events.add(new Event(name, params == null ? new HashMap<>() : new HashMap<>(params)));
        }
    }

    /**
     * One logged event.
     */
    public static final class Event {
        public final String name;
        public final Map<String, String> params;

        Event(String name, Map<String, String> params) {
            this.name = name;
            this.params = params;
        }
    }
}
