package com.flurry.android;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Flurry Analytics (not served): records the events it is given, name and
 * parameters, instead of uploading them.
 */
public class FlurryAgent {
    public static final List<String> events = new ArrayList<>();
    public static final List<Map<String, String>> params = new ArrayList<>();

    public static synchronized void logEvent(String event, Map<String, String> parameters) {
        events.add(event);
        params.add(new HashMap<>(parameters));
    }
}
