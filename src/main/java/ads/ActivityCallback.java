/*
 * Declares one callback method that hands an Activity to its implementer.
 */
package ads;

import android.app.Activity;

public interface ActivityCallback {
    void onActivityReady(Activity activity);
}
