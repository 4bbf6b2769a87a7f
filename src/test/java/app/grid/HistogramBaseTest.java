/*
 * Tests isBalanced on sets of four counts, and the rule by which incrementMax and decrementMin
 * pick an index when weights tie.
 */
package app.grid;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HistogramBaseTest {

    @Test
    public void finderPatternNeedsTheRatioAndNoTinyCount() {
        assertTrue(HistogramBase.isBalanced(new int[]{10, 10, 2, 2}));
        assertFalse(HistogramBase.isBalanced(new int[]{10, 10, 5, 5}));
        assertFalse(HistogramBase.isBalanced(new int[]{20, 20, 5, 0}));
        assertFalse(HistogramBase.isBalanced(new int[]{40, 40, 3, 12}));
    }

    @Test
    public void adjustsTheCountWithTheExtremeWeightFirstIndexOnTies() {
        int[] counts = {5, 5, 5, 5};
        // The largest weight, 0.4, ties at indexes 1 and 2, so counts[1] rises to 6. The smallest,
        // 0.1, ties at 1 and 3, so counts[1] falls back to 5. In the next call 0.1 ties at 2 and
        // 3, so counts[2] drops to 4.
        HistogramBase.incrementMax(new float[]{0.1f, 0.4f, 0.4f, 0.2f}, counts);
        HistogramBase.decrementMin(new float[]{0.3f, 0.1f, 0.2f, 0.1f}, counts);
        assertArrayEquals(new int[]{5, 5, 5, 5}, counts);
        HistogramBase.decrementMin(new float[]{0.3f, 0.2f, 0.1f, 0.1f}, counts);
        assertArrayEquals(new int[]{5, 5, 4, 5}, counts);
    }
}
