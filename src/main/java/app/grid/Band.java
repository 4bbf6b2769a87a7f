/*
 * Identifies a band by id and holds its values and two ResultPoints at x = range1 and x = range2,
 * both at y = scale; equals and hashCode use only the id.
 */
package app.grid;

import com.google.zxing.ResultPoint;

public final class Band {
    public final int id;
    public final int[] values;
    public final ResultPoint[] ranges;

    public Band(int index, int range1, int range2, int scale, int[] values) {
        this.id = index;
        this.values = values;
        final float n = (float) scale;
        this.ranges = new ResultPoint[]{new ResultPoint(range1, n), new ResultPoint(range2, n)};
    }

    public final boolean equals(Object o) {
        if (!(o instanceof Band)) return false;
        return this.id == ((Band) o).id;
    }

    public final int hashCode() {
        return this.id;
    }
}
