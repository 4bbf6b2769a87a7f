/*
 * Single-method callback that is handed a Bundle with a String key.
 */
package app.callbacks2;

import android.os.Bundle;

public interface BundleKeyCallback {
    void onBundleValue(Bundle bundleValue, String key);
}
