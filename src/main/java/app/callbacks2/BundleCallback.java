/*
 * Single-method callback that is handed a Bundle when one arrives.
 */
package app.callbacks2;

import android.os.Bundle;

public interface BundleCallback {
    void onBundleReceived(Bundle bundleValue);
}
