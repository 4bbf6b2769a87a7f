/*
 * Declares one callback method, with no arguments and no result, for implementers.
 */
package ads;

public interface AdLoadListener {
    void onAdLoaded();
}
