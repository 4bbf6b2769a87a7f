package com.facebook.login;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Stand-in for the Facebook SDK's login logger (not served) under the obfuscated names the code
 * uses: d is its executor, b the app events logger, whose a(params, name) records the event it is
 * given (events) instead of uploading it.
 */
public final class u_2 {
    public static final ScheduledExecutorService d = Executors.newSingleThreadScheduledExecutor();

    public final EventLogger b = new EventLogger();

    public static final class EventLogger {
        public final List<String> events = new ArrayList<>();

        public void a(Bundle params, String eventName) {
            events.add(eventName);
        }
    }
}
