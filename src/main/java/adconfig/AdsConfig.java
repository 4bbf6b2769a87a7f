package adconfig;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The ads config: its places ("ads" in the config the API hosts send), the network every source
 * must run under ("admob") and the sample mode (1 loads ads for sampled users only).
 */
public final class AdsConfig {
    /**
     * Gson takes either key; when both appear, the one read last wins.
     */
    @SerializedName(value = "places", alternate = "ads")
    public List<AdConfigItem> places;
    public String adNetwork;
    public int sampleMode;
}
