/*
 * Keeps the Application in a static field for code that has no Context; getApplication throws
 * NullPointerException until app has been assigned.
 */
package app.util2;

import android.annotation.SuppressLint;
import android.app.Application;

public final class AppHolder {
    @SuppressLint("StaticFieldLeak")
    public static Application app;

    public static Application getApplication() {
        Application app2 = app;
        if (app2 == null) {
            throw new NullPointerException("reflect failed.");
        }
        return app2;
    }
}
