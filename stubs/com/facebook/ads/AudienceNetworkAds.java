package com.facebook.ads;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Audience Network's AudienceNetworkAds. The stand-in answers every load itself: with
 * a placeholder ad, or with no fill (code 1001) for the placement ids a test puts in
 * noFillPlacementIds.
 */
public final class AudienceNetworkAds {

    /**
     * Placement ids whose loads get no fill.
     */
    public static final Set<String> noFillPlacementIds = new HashSet<>();

    /**
     * The stand-in needs no start, so it is always ready.
     */
    public static boolean isInitialized(android.content.Context context) {
        return true;
    }
}
