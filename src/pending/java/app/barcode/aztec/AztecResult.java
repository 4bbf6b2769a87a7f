package app.barcode.aztec;

import barcode.CodePoint;

import bits.BitGrid;

import com.google.android.gms.common.api.internal.d_2;

/**
 * Detector output: the grid and points passed to the base class, plus a compact flag and layer and
 * codeword counts.
 */
public final class AztecResult extends d_2 {

    public final boolean compact;
    public final int layers;
    public final int codewordCount;

    public AztecResult(BitGrid bits, CodePoint[] points, boolean compact, int layers, int codewordCount) {
        super(bits, points);
        this.compact = compact;
        this.layers = layers;
        this.codewordCount = codewordCount;
    }
}
