package adconfig;

/**
 * One source of an ad place: the network ("admob", "fb"), the format (type: "open", "int",
 * "reward", "adv_nav", "nav") and the ad unit it loads. Status 0 skips it; style "full" marks a
 * full-screen native ad, layoutSize "big" a large card.
 */
public final class AdSourceBean {
    public String sourceId;
    public String placementId;
    public String type;
    public String adNetwork;
    public String floor;
    public int status;
    public String style;
    public String layoutSize;

    public String getPlacementId() {
        return placementId;
    }

    /**
     * The ad id and the key below both return the placement id, so keying and loading by either
     * always name the same unit.
     */
    public String getAdId() {
        return placementId;
    }

    public String getKey() {
        return placementId;
    }

    @Override
    public String toString() {
        return "source{" + sourceId + ", " + adNetwork + " " + type + ", " + placementId + '}';
    }
}
