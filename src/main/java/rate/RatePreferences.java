/*
 * Returns the app-private "rate_lib" SharedPreferences, obtained from the application context on
 * each call.
 */
package rate;

import android.content.Context;
import android.content.SharedPreferences;

import util.AppContext;

public final class RatePreferences {
    public RatePreferences() { }

    public static SharedPreferences getRatePreferences() {
        return AppContext.getContext().getSharedPreferences("rate_lib", Context.MODE_PRIVATE);
    }
}
