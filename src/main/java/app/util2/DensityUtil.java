/*
 * Converts dp to pixels with rounding: 10 dp at density 2.75 gives 28.
 */
package app.util2;

public final class DensityUtil {
    public static int dpToPx(float dp) {
        return (int) (dp * AppHolder.getApplication().getResources().getDisplayMetrics().density + 0.5f);
    }
}
