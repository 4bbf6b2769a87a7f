package com.google.firebase.perf.config;

/**
 * Stand-in for Firebase Performance's RemoteConfigManager (not served): a type only.
 */
public final class RemoteConfigManager {
}
