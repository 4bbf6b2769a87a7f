package codec;

import com.google.zxing.Dimension;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

/**
 * Stand-in for ZXing's datamatrix SymbolInfo under the name the codec copy uses: one symbol size,
 * its data capacity and its interleaved Reed-Solomon blocks. lookup hands on to ZXing's own table
 * of symbols. Of the sizes the constructor takes, only those read here are kept.
 */
public class SymbolLayer {
    public final int dataCapacity;
    public final int blockData;

    public SymbolLayer(int dataCapacity, int errorCodewords, int matrixWidth, int matrixHeight,
                       int dataRegions, int blockData, int blockError, boolean rectangular) {
        this.dataCapacity = dataCapacity;
        this.blockData = blockData;
    }

    /** Data codewords in interleaved block i. */
    public int blockSize(int i) {
        return blockData;
    }

    /** Number of interleaved blocks. */
    public int getWordSize() {
        return dataCapacity / blockData;
    }

    /**
     * The smallest symbol of the given shape, within the bounds (null for none), that holds size
     * data codewords. Throws IllegalArgumentException when none does.
     */
    public static SymbolLayer lookup(int size, SymbolShapeHint shape, Dimension lowerLimit, Dimension upperLimit) {
        SymbolInfo info = SymbolInfo.lookup(size, shape, lowerLimit, upperLimit, true);
        // The 144x144 symbol has blocks of two lengths: the codec package holds it as SmallLayer.
        if (info.getSymbolWidth() == 144) {
            return new SmallLayer();
        }
        int regions = (info.getSymbolDataWidth() / info.matrixWidth) * (info.getSymbolDataHeight() / info.matrixHeight);
        return new SymbolLayer(info.getDataCapacity(), info.getErrorCodewords(), info.matrixWidth,
                info.matrixHeight, regions, info.getDataLengthForInterleavedBlock(1),
                info.getErrorLengthForInterleavedBlock(1), info.getSymbolWidth() != info.getSymbolHeight());
    }
}
