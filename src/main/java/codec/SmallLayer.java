/*
 * A fixed symbol layer with a word size of 10, whose block size is 156 for blocks 0 to 8 and 155
 * after.
 */
package codec;

public final class SmallLayer extends SymbolLayer {
    public SmallLayer() {
        super(1558, 620, 22, 22, 36, -1, 62, false);
    }

    @Override
    public final int blockSize(int i) {
        return i <= 8 ? 156 : 155;
    }

    @Override
    public final int getWordSize() {
        return 10;
    }
}
