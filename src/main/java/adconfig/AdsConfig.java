package adconfig;

import java.util.List;

/**
 * The ads config: its places, the network every source must run under ("admob") and the sample
 * mode (1 loads ads for sampled users only).
 */
public final class AdsConfig {
    public List<AdConfigItem> places;
    public String adNetwork;
    public int sampleMode;
}
