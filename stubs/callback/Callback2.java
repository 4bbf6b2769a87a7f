package callback;

import query.SignalQuery;

/**
 * Stand-in for Unity Ads' SCAR query info metadata under the name the code uses: the placement and
 * the query its signal request got.
 */
public final class Callback2 {
    public final String placementId;
    public SignalQuery query;

    public Callback2(String placementId) {
        this.placementId = placementId;
    }
}
