/*
 * Places codeword bits into a grid of modules in row-major order, with -1 marking cells not yet
 * set. setNeighbors writes the eight bits of one codeword in a fixed pattern ending at the given
 * cell, and setBit wraps negative coordinates to the opposite edge with an offset.
 */
package codec;

import java.util.Arrays;

public final class ModuleMatrix {
    public final CharSequence source;
    public final int columns;
    public final int rows;
    public final byte[] cells;

    public ModuleMatrix(int columns, int rows, String source) {
        this.source = source;
        this.columns = columns;
        this.rows = rows;
        this.cells = new byte[columns * rows];
        Arrays.fill(this.cells, (byte) -1);
    }

    /**
     * Shift 1 reads the most significant bit (mask 128) and shift 8 the least (mask 1). A negative
     * row wraps to the bottom and shifts the column; e.g. rows 10 and row -1 give row 9 and column
     * minus 2.
     */
    public final void setBit(int row, int column, int index, int shift) {
        if (row < 0) {
            row += this.rows;
            column += 4 - (this.rows + 4) % 8;
        }
        if (column < 0) {
            column += this.columns;
            row += 4 - (this.columns + 4) % 8;
        }
        int value = (source.charAt(index) & (1 << (8 - shift))) != 0 ? 1 : 0;
        cells[row * columns + column] = (byte) value;
    }

    public final void setNeighbors(int row, int column, int index) {
        setBit(row - 2, column - 2, index, 1);
        setBit(row - 2, column - 1, index, 2);
        setBit(row - 1, column - 2, index, 3);
        setBit(row - 1, column - 1, index, 4);
        setBit(row - 1, column,     index, 5);
        setBit(row,     column - 2, index, 6);
        setBit(row,     column - 1, index, 7);
        setBit(row,     column,     index, 8);
    }
}
