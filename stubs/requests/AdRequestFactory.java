package requests;

import a8.AdRequest;

/**
 * Stand-in for Unity Ads' SCAR request factory under the name the signals collector holds it by.
 */
public interface AdRequestFactory {
    AdRequest.Builder newBuilder();
}
