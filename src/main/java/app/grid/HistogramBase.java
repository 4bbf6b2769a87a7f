/*
 * Abstract OneDReader base that keeps reusable count and weight arrays plus helpers that adjust
 * counts. decrementMin lowers the count whose weight is smallest and incrementMax raises the one
 * whose weight is largest. isBalanced then checks a set of four counts.
 */
package app.grid;

import com.google.zxing.oned.OneDReader;

public abstract class HistogramBase extends OneDReader {
    public final int[] sideCounts = new int[4];
    /**
     * Eight bins, with firstHalf and secondHalf sized to hold four values each.
     */
    public final int[] bins = new int[8];

    public final float[] weightsA = new float[4];
    public final float[] weightsB = new float[4];

    public final int[] firstHalf = new int[bins.length / 2];
    public final int[] secondHalf = new int[bins.length / 2];

    public static void decrementMin(float[] weights, int[] counts) {
        float min = weights[0];
        int index = 0;
        // weights must be at least as long as counts, and ties keep the earliest index: weights
        // {1, 0.5, 0.5, 2} decrement counts[1].
        for (int i = 1; i < counts.length; i++) {
            if (weights[i] < min) {
                min = weights[i];
                index = i;
            }
        }
        counts[index]--;
    }

    public static void incrementMax(float[] weights, int[] counts) {
        float max = weights[0];
        int index = 0;
        for (int i = 1; i < counts.length; i++) {
            if (weights[i] > max) {
                max = weights[i];
                index = i;
            }
        }
        counts[index]++;
    }

    // The first two counts must make up a fixed share of the total, and no count may reach ten times the smallest
    public static boolean isBalanced(int[] counts) {
        float ratio = (float) (counts[0] + counts[1]) / (float) (counts[0] + counts[1] + counts[2] + counts[3]);
        if (ratio >= 0.7916667f && ratio <= 0.89285713f) {
            int max = Integer.MIN_VALUE, min = Integer.MAX_VALUE;
            for (int count : counts) {
                if (count > max) max = count;
                if (count < min) min = count;
            }
            return max < 10 * min;
        } else return false;
    }
}
