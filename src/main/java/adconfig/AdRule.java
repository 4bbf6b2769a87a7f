package adconfig;

/**
 * The ad rule of a country, keyed by its code or "ALL": pg, ps and cs are 0 or 1, am names the ad
 * mediation ("admob", "max").
 */
public final class AdRule {
    public int pg;
    public int ps;
    /**
     * The mediation name, such as "admob" or "max"; null when the JSON omits it.
     */
    public String am;
    public int cs;
}
