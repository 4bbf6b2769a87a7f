package com.google.android.gms.common.internal;

/**
 * Stand-in for Play services' ClientSettings (sign-in is not rebuilt): the settings a client is
 * built with; there are none here.
 */
public final class ClientSettings {
}
