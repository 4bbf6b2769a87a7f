package com.unity3d.scar.adapter.common;

/**
 * Stand-in for Unity Ads' IAdsErrorHandler.
 */
public interface IAdsErrorHandler {
    void handleError(GMAAdsError error);
}
