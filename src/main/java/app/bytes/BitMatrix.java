/*
 * Holds a grid of byte cells addressed as (x, y) and prints it as text with one line per row.
 */
package app.bytes;

public final class BitMatrix {
    public final byte[][] grid;
    public final int width;
    public final int height;

    public BitMatrix(int width, int height) {
        // Rows come first, so y must be below height and x below width, or the array access
        // throws.
        byte[][] grid = new byte[height][width];
        this.grid = grid;
        this.width = width;
        this.height = height;
    }

    public final byte get(int x, int y) {
        return grid[y][x];
    }

    public final void set(int x, int y, int value) {
        // Only the low eight bits are kept, so set(x, y, 257) stores 1.
        grid[y][x] = (byte) value;
    }

    public final void setBoolean(int x, int y, boolean value) {
        this.grid[y][x] = (byte)(value ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(this.width * 2 * this.height + 2);
        final int rows = this.height;
        int row;
        for(row = 0; row < rows; ++row) {
            final byte[] line = this.grid[row];
            final int columns = line.length;

            for(int column = 0; column < columns; ++column) {
                int cell = line[column];
                // 0 prints " 0", 1 prints " 1" and any other value prints two spaces, so a row {0,
                // 1, 5} becomes " 0 1  " plus a newline.
                if (cell != 0) {
                    if (cell != 1) {
                        builder.append("  ");
                    } else {
                        builder.append(" 1");
                    }
                } else {
                    builder.append(" 0");
                }
            }

            builder.append('\n');
        }

        String text = builder.toString();
        return text;
    }
}
