package com.google.firebase.analytics.connector.internal;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import eb.ComponentContainer;

/**
 * Stand-in for Firebase's analytics connector registration (not served): its component factory
 * (the lambda under its compiled name) gives the app's Firebase Analytics, the stand-in that
 * records events, for the context the container holds.
 */
public final class AnalyticsConnectorRegistrar {

    private AnalyticsConnectorRegistrar() {
    }

    public static Object _lambda$getComponents$0(ComponentContainer container) {
        return FirebaseAnalytics.getInstance(container.get(Context.class));
    }
}
