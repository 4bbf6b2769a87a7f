package a8;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Google Mobile Ads' AdRequest (not served) under the obfuscated package the code
 * uses. The stand-in answers every request itself: with a placeholder ad, or with no fill for the
 * ad unit ids a test puts in noFillUnitIds.
 */
public final class AdRequest {

    /**
     * Ad unit ids whose requests get no fill (error code 3).
     */
    public static final Set<String> noFillUnitIds = new HashSet<>();

    public final String agent;
    public final String adString;
    /**
     * The request's values, as the ad service is handed them.
     */
    public final Values a;

    public AdRequest(Builder builder) {
        this.a = builder.a;
        this.agent = builder.a.agent;
        this.adString = builder.a.m;
    }

    public static boolean isNoFill(String adUnitId) {
        return noFillUnitIds.contains(adUnitId);
    }

    public static final class Builder {
        public final Values a = new Values();
    }

    /**
     * The builder's values: m the ad string of a SCAR load, agent the request agent.
     */
    public static final class Values {
        public String m;
        public String agent;
    }
}
