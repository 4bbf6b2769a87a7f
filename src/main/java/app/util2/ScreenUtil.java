/*
 * Returns the full screen width or height in pixels from the default display's real size. When the
 * window service is unavailable, it falls back to the resources' display metrics.
 */
package app.util2;

import android.graphics.Point;
import android.view.WindowManager;

public final class ScreenUtil {

    public static int getScreenWidth() {
        WindowManager windowManager = (WindowManager) AppHolder.getApplication().getSystemService("window");
        if (windowManager == null) {
            return AppHolder.getApplication().getResources().getDisplayMetrics().widthPixels;
        }
        Point point = new Point();

        // getRealSize counts the whole display, including system bars, which the fallback metrics
        // may leave out.
        windowManager.getDefaultDisplay().getRealSize(point);
        return point.x;
    }

    public static int getScreenHeight() {
        WindowManager windowManager = (WindowManager) AppHolder.getApplication().getSystemService("window");
        if (windowManager == null) {
            return AppHolder.getApplication().getResources().getDisplayMetrics().heightPixels;
        }
        Point point = new Point();

        windowManager.getDefaultDisplay().getRealSize(point);
        return point.y;
    }
}
