package adquery;

import a8.AdRequest;

/**
 * Stand-in for Unity Ads' SCAR request factory under the name the ad adapters hold it by.
 */
public interface AdQueryInfo {
    AdRequest.Builder newBuilder();
}
