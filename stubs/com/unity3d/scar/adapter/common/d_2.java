package com.unity3d.scar.adapter.common;

/**
 * Stand-in for Unity Ads' IAdsErrorHandler under its obfuscated name.
 */
public interface d_2 extends IAdsErrorHandler {
}
