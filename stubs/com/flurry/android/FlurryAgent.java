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
     * The Flurry start: the settings are taken and the session starts with nothing sent.
     */
    public static final class Builder {
        public Builder withCaptureUncaughtExceptions(boolean capture) {
            return this;
        }

        public Builder withIncludeBackgroundSessionsInMetrics(boolean include) {
            return this;
        }

        public Builder withLogLevel(int level) {
            return this;
        }

        public Builder withLogEnabled(boolean enabled) {
            return this;
        }

        public Builder withPerformanceMetrics(int metrics) {
            return this;
        }

        /**
         * Unlike Flurry, which starts its session with this key, this stub does nothing.
         */
        public void build(android.content.Context context, String apiKey) {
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
