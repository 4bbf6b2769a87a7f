/*
 * Carries an Aztec detection outcome: the sampled BitMatrix and corner points kept by
 * DetectorResult, plus public final flags for compact form, layer count and codeword count.
 */
package app.barcode.aztec;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;

public final class AztecResult extends DetectorResult {

    public final boolean compact;
    public final int layers;
    public final int codewordCount;

    public AztecResult(BitMatrix bits, ResultPoint[] points, boolean compact, int layers, int codewordCount) {
        super(bits, points);
        this.compact = compact;
        this.layers = layers;
        this.codewordCount = codewordCount;
    }
}
