package com.facebook.internal;

/**
 * Stand-in for the Facebook SDK's DialogFeature under the obfuscated name the code uses: h is the
 * action the dialog asks for, a the protocol version it needs at least.
 */
public interface g_2 {
    String h();

    int a();
}
