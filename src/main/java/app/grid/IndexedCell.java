/*
 * IntPair that also links to its Band and carries a mutable count.
 */
package app.grid;

public final class IndexedCell extends IntPair {
    public final Band region;
    public int count;

    public IndexedCell(int index, int range, Band area) {
        super(index, range);
        this.region = area;
    }
}
