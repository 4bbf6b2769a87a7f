/*
 * Base type for encoding steps; each step keeps its predecessor, so the newest step leads back
 * through the whole chain.
 */
package app.codec;

import com.google.zxing.common.BitArray;

public abstract class EncodeStep {

    public static final BitsStep EMPTY_STEP = new BitsStep(null, 0, 0);

    public final EncodeStep previous;

    public EncodeStep(EncodeStep backRef) {
        this.previous = backRef;
    }

    public abstract void encode(BitArray bitWriterMSB, byte[] op);

}
