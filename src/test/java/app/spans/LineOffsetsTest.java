/*
 * Checks how LineOffsets maps a text offset to a line using its list of line start offsets.
 */
package app.spans;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LineOffsetsTest {

    @Test
    public void findLineIndexGivesTheLineHoldingTheOffset() {
        LineOffsets lines = new LineOffsets();
        lines.getStarts().add(new LineOffsets.Line(10));
        lines.getStarts().add(new LineOffsets.Line(20));
        int[][] cases = {{0, 0}, {5, 0}, {10, 1}, {15, 1}, {20, 2}, {25, 2}};
        for (int[] c : cases) {
            assertEquals("offset " + c[0], c[1], lines.findLineIndex(c[0]));
        }
    }
}
