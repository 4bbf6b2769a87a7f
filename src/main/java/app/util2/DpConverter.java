/*
 * Uses the same dp-to-pixel rounding: 3 dp at density 1.5 is 4.5 + 0.5, giving 5.
 */
package app.util2;

public final class DpConverter {
    public static int dpToPx(float dp) {
        return (int) (dp * AppHolder.getApplication().getResources().getDisplayMetrics().density + 0.5f);
    }
}
