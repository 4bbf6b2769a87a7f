package com.google.android.gms.common.api;

/**
 * Stand-in for Play services' GoogleApiClient (sign-in is not rebuilt): its connection callbacks.
 */
public abstract class GoogleApiClient {
    /** Told when a client connects or is suspended. */
    public interface ConnectionCallbacks {
    }

    /** Told when a client fails to connect. */
    public interface OnConnectionFailedListener {
    }
}
