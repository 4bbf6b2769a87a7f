/*
 * Holds a fixed bit pattern as one link in a backward chain of encoding steps; encode appends the
 * low bitCount bits of value, most significant bit first, to a ZXing BitArray.
 */
package app.codec;

import com.google.zxing.common.BitArray;

public final class BitsStep extends EncodeStep {

    public final short value;
    public final short bitCount;

    public BitsStep(EncodeStep previous, int value, int bitCount) {
        super(previous);
        this.value = (short) value;
        this.bitCount = (short) bitCount;
    }

    @Override
    public void encode(BitArray bitWriterMSB, byte[] op) {
        bitWriterMSB.appendBits(value, bitCount);
    }

    @Override
    public String toString() {
        // Bit bitCount is set as a sentinel so leading zeros survive, and substring(1) then drops
        // it: value 5 with bitCount 4 gives 16 | (15 & 5 | 16) = 21, binary 10101, printed as
        // "<0101>".
        return "<" + Integer.toBinaryString((1 << bitCount) | ((1 << bitCount) - 1 & value | (1 << bitCount))).substring(1) + ">";
    }
}
