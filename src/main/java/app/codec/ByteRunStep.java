/*
 * Writes a run of raw bytes taken from op, starting at offset, each as 8 bits, with 5-bit escape
 * code 31 and a length field placed ahead of the bytes.
 */
package app.codec;

import com.google.zxing.common.BitArray;

public final class ByteRunStep extends EncodeStep {

    public final short offset;
    public final short length;

    public ByteRunStep(EncodeStep previous, int off, int len) {
        super(previous);
        this.offset = (short) off;
        this.length = (short) len;
    }

    @Override
    public void encode(BitArray bitWriterMSB, byte[] op) {
        for (int i = 0; i < length; i++) {
            // A run of up to 62 bytes gets a header before byte 0 carrying min(length, 31), and a
            // second header before byte 31 carrying length - 31. For example, 40 bytes give
            // [31][31], bytes 0 to 30, then [31][9] and bytes 31 to 39. A longer run gets one
            // header before byte 0 with a 16-bit field of length - 31.
            if ((i == 0) || (i == 31 && length <= 62)) {
                bitWriterMSB.appendBits(31, 5);

                if (length > 62) {
                    bitWriterMSB.appendBits(length - 31, 16);
                } else if (i == 0) {
                    bitWriterMSB.appendBits(Math.min(length, 31), 5);
                } else {
                    bitWriterMSB.appendBits(length - 31, 5);
                }
            }
            // ZXing appendBits writes only the low 8 bits, so a negative byte is written as its
            // unsigned bit pattern.
            bitWriterMSB.appendBits(op[offset + i], 8);
        }
    }

    @Override
    public String toString() {
        return "<" + offset + "::" + (offset + length - 1) + ">";
    }
}
