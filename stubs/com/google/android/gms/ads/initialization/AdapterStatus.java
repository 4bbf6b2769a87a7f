package com.google.android.gms.ads.initialization;

/**
 * Stand-in for Google Mobile Ads' AdapterStatus (not served): one adapter's start state.
 */
public interface AdapterStatus {
}
